/*
 * Sits between the favourites view model and its repository. It passes layout and id requests
 * straight through and turns one save-or-remove flag into the repository's add or delete call.
 */
package li.yapp.sdk.features.favorite.domain.usecase

import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.favorite.data.YLFavoriteRepository
import li.yapp.sdk.features.favorite.data.api.YLFavoriteJSON

class FavoriteUseCase(
    private val repository: YLFavoriteRepository,
) {
    /**
     * The success value is Cacheable, so it may hold cached data; FavoriteViewModel checks isCache
     * and reports that case as an error.
     */
    suspend fun getFavoriteLayout(url: String): Result<Cacheable<YLFavoriteJSON>> =
        repository.getFavoriteLayout(url)

    /** The ids the user saved. */
    suspend fun getFavoriteIds(): Result<Cacheable<List<String>>> = repository.getFavoriteIds()

    /** Saves ([isFavorite] true) or removes the item [favoriteId]. */
    suspend fun setFavorite(favoriteId: String, isFavorite: Boolean): Result<Unit> =
        if (isFavorite) {
            repository.addFavorite(favoriteId)
        } else {
            repository.deleteFavorite(favoriteId)
        }
}
