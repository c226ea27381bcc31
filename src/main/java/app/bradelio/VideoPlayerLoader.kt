/*
 * Turns a video item's URI into a muted player taken from a shared pool and publishes it through a
 * Compose state, or publishes null when the item has no video.
 */
package app.bradelio

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool
import li.yapp.sdk.features.atom.presentation.entity.item.VideoItemAViewBlueprint
import li.yapp.sdk.support.YLExoPlayer

suspend fun VideoPlayerLoader(
    videoItemAView: VideoItemAViewBlueprint,
    exoPlayerInstancePool: ExoPlayerInstancePool,
    context: Context,
    mutableState: MutableState<ExoPlayer?>,
) {
    // An empty URI clears the state and skips building a media source.
    if (videoItemAView.videoUri == Uri.EMPTY) {
        mutableState.value = null
        return
    }

    val mediaSource = YLExoPlayer.createMediaSource(
        context,
        videoItemAView.videoUri,
        "application/vnd.apple.mpegurl",
        YLExoPlayer.Companion.VideoType.EmbedVideo,
    )

    mutableState.value = exoPlayerInstancePool.retain(mediaSource)?.apply {
        volume = 0F
    }
}
