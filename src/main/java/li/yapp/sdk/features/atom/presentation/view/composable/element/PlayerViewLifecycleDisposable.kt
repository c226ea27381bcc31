/*
 * Returned from the lifecycle effect in PlayerView, it removes the resume and pause observer from
 * the same owner it was added to, so a replaced owner stops forwarding events to the view.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.element

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

internal class PlayerViewLifecycleDisposable(
    val lifecycleOwner: LifecycleOwner,
    val observer: LifecycleObserver
): DisposableEffectResult {

    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(observer)
    }
}
