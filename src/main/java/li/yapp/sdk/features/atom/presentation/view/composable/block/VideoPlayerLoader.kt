package li.yapp.sdk.features.atom.presentation.view.composable.block

import android.content.Context
import android.net.Uri
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool
import li.yapp.sdk.support.YLExoPlayer

/**
 * A muted pooled player for the video block's HLS stream, repeating when asked; null when the URL
 * is empty or the pool gives none.
 */
internal fun VideoPlayerLoader(
    insPool: ExoPlayerInstancePool,
    context: Context,
    url: Uri,
    repeat: Boolean,
): ExoPlayer? {
    if (url == Uri.EMPTY) return null
    val mediaSource = YLExoPlayer.createMediaSource(
        context,
        url,
        "application/vnd.apple.mpegurl",
        YLExoPlayer.Companion.VideoType.EmbedVideo,
    )
    return insPool.retain(mediaSource)?.apply {
        repeatMode = if (repeat) Player.REPEAT_MODE_ONE else Player.REPEAT_MODE_OFF
        volume = 0f
    }
}
