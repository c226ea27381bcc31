/*
 * Shows a reload-error snackbar for each reloadSnackBarError value through a kind-2
 * FavoriteEventCollector.
 */
package favorite

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import li.yapp.sdk.features.favorite.presentation.view.YLFavoriteFragment

internal class ReloadSnackBarErrorObserver(private val fragment: YLFavoriteFragment) {
    private val collector = FavoriteEventCollector(2, fragment)
    suspend fun observe() {
        // Gated on the fragment's own lifecycle; observe() suspends until that lifecycle is
        // destroyed.
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            fragment.viewModel.reloadSnackBarError.collect(collector)
        }
    }
}
