package li.yapp.sdk.features.video.presentation

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import li.yapp.sdk.features.video.presentation.view.VideoDetailActivity

/** Opens the video detail screen, the player of a video under its title. */
class VideoDetailScreenLauncher {
    /** Starts the screen for videoId (the video's URL); false when it is no URL the player can load. */
    suspend fun execute(context: Context, videoId: String, videoTitle: String): Boolean {
        val uri = Uri.parse(videoId)
        if (uri.scheme.isNullOrEmpty()) return false
        withContext(Dispatchers.Main) {
            context.startActivity(VideoDetailActivity.intent(context, uri, videoTitle))
        }
        return true
    }
}
