/*
 * Builds an HLS media source for the URI, takes a player for it from the pool, sets looping and
 * mute, and publishes the player through the state holder.
 */
package app.carousel

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool
import li.yapp.sdk.support.YLExoPlayer

private suspend fun VideoPlayerLoader(
    stateHolder: MutableState<ExoPlayer?>,
    pool: ExoPlayerInstancePool,
    context: Context,
    uri: Uri,
    loop: Boolean,
) {
    val mediaSource = YLExoPlayer.createMediaSource(
        context,
        uri,
        "application/vnd.apple.mpegurl",
        YLExoPlayer.Companion.VideoType.EmbedVideo,
    )

    // When the pool returns null, the settings below are skipped and null is published to the
    // holder.
    val player = pool.retain(mediaSource) as ExoPlayer?
    player?.repeatMode = if (loop) Player.REPEAT_MODE_ONE else Player.REPEAT_MODE_OFF
    // Embedded videos start muted.
    player?.volume = 0f
    stateHolder.value = player
}
