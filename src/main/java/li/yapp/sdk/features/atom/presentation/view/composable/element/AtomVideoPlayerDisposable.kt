/*
 * Returned from AtomVideo's player effect, it removes the listener that effect added, so a
 * replaced or disposed player stops writing Compose state.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.element

import androidx.compose.runtime.DisposableEffectResult
import androidx.media3.exoplayer.ExoPlayer

internal class AtomVideoPlayerDisposable(
    val player: ExoPlayer,
    val playerListener: AtomVideoPlayerListener,
): DisposableEffectResult {

    override fun dispose() {
        player.removeListener(playerListener)
    }
}
