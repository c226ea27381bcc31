package li.yapp.sdk.support

import android.content.Context
import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.common.util.Util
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

        /**
         * A media source for uri, read as mimeType. When no source for that content type is on the
         * class path (the HLS module is not part of this build), the URI is read as it comes.
         */
        fun createMediaSource(context: Context, uri: Uri, mimeType: String, videoType: VideoType): MediaSource {
            val factory = DefaultMediaSourceFactory(context)
            val contentType = Util.inferContentTypeForUriAndMimeType(uri, mimeType)
            val mediaItem = MediaItem.Builder()
                .setUri(uri)
                .apply { if (contentType in factory.supportedTypes) setMimeType(mimeType) }
                .setTag(videoType)
                .build()
            return factory.createMediaSource(mediaItem)
        }
    }
}
