/*
 * Returned from PlayerView's view effect, it detaches the player from the remembered view when
 * that effect leaves the composition.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.element

import androidx.compose.runtime.DisposableEffectResult
import androidx.media3.ui.PlayerView

internal class PlayerViewDisposable(
    val view: PlayerView,
): DisposableEffectResult {

    override fun dispose() {
        view.player = null
    }
}
