package li.yapp.sdk.support

import android.content.Context
import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.source.MediaSource

/**
 * Builds ExoPlayer media sources for the app's videos.
 */
class YLExoPlayer {
    companion object {
        enum class VideoType {
            EmbedVideo,
        }

        /** A media source for uri, read as mimeType. */
        fun createMediaSource(context: Context, uri: Uri, mimeType: String, videoType: VideoType): MediaSource {
            val mediaItem = MediaItem.Builder()
                .setUri(uri)
                .setMimeType(mimeType)
                .setTag(videoType)
                .build()
            return DefaultMediaSourceFactory(context).createMediaSource(mediaItem)
        }
    }
}
