/*
 * Full-screen video page opened through intent. It reads the video URI and title back from the
 * intent and shows the title in white on black above a 16:9 player.
 */
package li.yapp.sdk.features.video.presentation.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import li.yapp.sdk.features.video.presentation.view.composable.VideoPlayerScreen

/** The video detail screen: the video's title over its player. */
class VideoDetailActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no data URI there is nothing to play, so the activity finishes before any content
        // is set.
        val uri = intent.data ?: return finish()
        val videoTitle = intent.getStringExtra(EXTRA_TITLE).orEmpty()
        // The title also becomes the window title, and a missing extra gives an empty one.
        title = videoTitle
        setContent {
            Column(Modifier.fillMaxSize().background(Color.Black)) {
                BasicText(videoTitle, Modifier.padding(16.dp), style = TextStyle(color = Color.White))
                // playWhenReady is true, so playback starts once the player is ready; the event
                // callback ignores every event.
                VideoPlayerScreen(Modifier.fillMaxWidth().aspectRatio(16f / 9f), uri, true) {}
            }
        }
    }

    companion object {
        private const val EXTRA_TITLE = "video_title"

        /**
         * Puts uri in the intent's data and the title under EXTRA_TITLE, the two values onCreate
         * reads back.
         */
        fun intent(context: Context, uri: Uri, videoTitle: String): Intent =
            Intent(context, VideoDetailActivity::class.java).setData(uri).putExtra(EXTRA_TITLE, videoTitle)
    }
}
