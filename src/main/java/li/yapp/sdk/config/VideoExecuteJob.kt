/*
 * Runs the video detail launcher, and if it reports failure, calls the YLRouter fallback on the
 * main dispatcher so the UI work happens there whatever dispatcher the caller uses.
 */
package li.yapp.sdk.config

import android.content.Context

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import li.yapp.sdk.features.video.presentation.VideoDetailScreenLauncher

suspend fun executeVideo(launcher: VideoDetailScreenLauncher, context: Context, videoId: String, videoTitle: String) {
    val isSuccess = launcher.execute(context, videoId, videoTitle)
    if (!isSuccess) {
        withContext(Dispatchers.Main) {
            YLRouter.videoDetailFallback(context)
        }
    }
}
