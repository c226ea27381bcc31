/*
 * Reloads the fragment's data on each savedFavorites event; unlike the observers, this collection
 * is not tied to any lifecycle state.
 */
package favorite

import li.yapp.sdk.event.EventSingleton
import li.yapp.sdk.features.favorite.presentation.view.YLFavoriteFragment

internal class SavedFavoritesCollector(private val fragment: YLFavoriteFragment) {
    private val collector = FavoriteEventCollector(0, fragment)
    suspend fun collectEvents() {
        EventSingleton.savedFavorites.events.collect(collector)
    }
}
