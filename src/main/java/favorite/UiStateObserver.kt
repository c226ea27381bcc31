/*
 * Renders every uiState value through UiStateRenderer while the fragment is at least STARTED, and
 * collection restarts each time it returns to STARTED.
 */
package favorite

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import li.yapp.sdk.features.favorite.presentation.view.YLFavoriteFragment

internal class UiStateObserver(private val fragment: YLFavoriteFragment) {
    private val renderer = UiStateRenderer(fragment)
    suspend fun observe() {
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            fragment.viewModel.uiState.collect(renderer)
        }
    }
}
