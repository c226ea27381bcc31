/*
 * Turns the remote data source's favorite calls into Result values for callers. Layout loading,
 * adding and deleting catch any Exception as a failure; the ID list is passed straight through,
 * since the data source already returns a Result and reports its own errors.
 */
package li.yapp.sdk.features.favorite.data

import com.newrelic.agent.android.NewRelic

import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.favorite.data.api.YLFavoriteJSON

class YLFavoriteRepository constructor(
    private val remoteDataSource: YLFavoriteRemoteDataSource,
) {
    suspend fun getFavoriteLayout(url: String): Result<Cacheable<YLFavoriteJSON>> =
        try {
            Result.success(remoteDataSource.requestFavoriteLayout(url))
        } catch (ex: Exception) {
            Result.failure(ex)
        }

    suspend fun getFavoriteIds(): Result<Cacheable<List<String>>> {
        return remoteDataSource.requestFavoriteIds()
    }

    /**
     * Request favorite item
     */
    suspend fun addFavorite(favoriteId: String): Result<Unit> = try {
        remoteDataSource.addFavorite(favoriteId)
        Result.success(Unit)
    } catch (ex: Exception) {
        // The failure is reported with the favorite ID attached before it is returned, so add and
        // delete errors reach NewRelic here rather than in the data source.
        NewRelic.recordHandledException(
            ex,
            mapOf("errorNo" to "202311-172", "data" to favoriteId),
        )
        Result.failure(ex)
    }

    /**
     * Request delete favorite item
     */
    suspend fun deleteFavorite(favoriteId: String): Result<Unit> = try {
        remoteDataSource.deleteFavorite(favoriteId)
        Result.success(Unit)
    } catch (ex: Exception) {
        NewRelic.recordHandledException(
            ex,
            mapOf("errorNo" to "202311-173", "data" to favoriteId),
        )
        Result.failure(ex)
    }

    companion object
}
