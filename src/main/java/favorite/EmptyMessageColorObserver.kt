/*
 * Applies each emptyMessageColor value to the empty-message text through a kind-1
 * FavoriteEventCollector.
 */
package favorite

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import li.yapp.sdk.features.favorite.presentation.view.YLFavoriteFragment

internal class EmptyMessageColorObserver(private val fragment: YLFavoriteFragment) {
    private val collector = FavoriteEventCollector(1, fragment)
    suspend fun observe() {
        // Uses the view's lifecycle; suspends until it is destroyed, collecting again each time it
        // reaches STARTED.
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            fragment.viewModel.emptyMessageColor.collect(collector)
        }
    }
}
