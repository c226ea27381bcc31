/*
 * When the owning DisposableEffect ends, this returns the held ExoPlayer to the pool and removes
 * it from the mediator. If the state still holds null at that moment, nothing is released or
 * removed.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.item

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool
import li.yapp.sdk.features.atom.presentation.view.composable.util.VideoPlayerMediator

class VideoItemADisposable(
    private val state: MutableState<ExoPlayer?>,
    private val exoPlayerInstancePool: ExoPlayerInstancePool,
    private val mediator: VideoPlayerMediator
) :
    DisposableEffectResult {
    override fun dispose() {
        val player = state.value
        if (player != null) {
            exoPlayerInstancePool.release(player)
            mediator.removePlayer(player)
        }
    }
}
