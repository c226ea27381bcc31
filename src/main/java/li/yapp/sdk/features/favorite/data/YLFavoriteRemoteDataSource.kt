/*
 * Fetches the favorite layout and the favorite ID list through YLService, wrapping each response
 * as Cacheable, and posts or deletes single favorites. Only the ID request catches its own errors,
 * returning a Result and reporting failures to NewRelic; the other calls let exceptions reach the
 * caller.
 */
package li.yapp.sdk.features.favorite.data

import com.google.gson.reflect.TypeToken

import com.google.gson.Gson
import com.newrelic.agent.android.NewRelic

import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.core.extension.cacheableData
import li.yapp.sdk.core.extension.successBodyOrThrow
import li.yapp.sdk.features.favorite.data.api.YLFavoriteJSON
import li.yapp.sdk.model.api.YLService

class YLFavoriteRemoteDataSource constructor(
    private val service: YLService,
    val gson: Gson,
) {
    suspend fun requestFavoriteLayout(url: String): Cacheable<YLFavoriteJSON> {
        return service.requestFavoriteLayout(url).cacheableData()
    }

    suspend fun requestFavoriteIds(): Result<Cacheable<List<String>>> = runCatching {
        // The body is read as a JSON object mapping ID to Boolean and only its keys are kept, so
        // {"a":true,"b":false} yields ["a","b"] whatever the values are.
        service.requestFavoriteIds().cacheableData().map { json ->
            gson.fromJson<Map<String, Boolean>>(
                json,
                object : TypeToken<Map<String, Boolean>>() {}.type,
            ).keys.toList()
        }
    }.onFailure { ex ->
        NewRelic.recordHandledException(
            ex,
            mapOf("errorNo" to "202311-171"),
        )
    }

    /**
     * Request favorite item
     */
    suspend fun addFavorite(favoriteId: String) {
        service.postFavorite(favoriteId).successBodyOrThrow()
    }

    /**
     * Request delete favorite item
     */
    suspend fun deleteFavorite(favoriteId: String) {
        service.deleteFavorite(favoriteId).successBodyOrThrow()
    }
}
