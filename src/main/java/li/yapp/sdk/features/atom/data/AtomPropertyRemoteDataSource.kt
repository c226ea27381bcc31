/*
 * Fetches atom properties by id. A failed status or missing body throws HttpException. A body
 * served from OkHttp's cache without a network response is marked as cached.
 */
package li.yapp.sdk.features.atom.data

import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.atom.data.api.AtomPropertyJSON
import li.yapp.sdk.model.api.YLService
import retrofit2.HttpException

internal class AtomPropertyRemoteDataSource(
    private val service: YLService
) {
    suspend fun request(
        id: String
    ): Cacheable<AtomPropertyJSON> {
        val responce = service.getAtomProperty(id)

        val body = responce.body()
        if (!responce.isSuccessful || body == null) {
            throw HttpException(responce)
        }

        return if (responce.raw().networkResponse == null) {
            Cacheable.cacheValueOf(body)
        } else {
            Cacheable.valueOf(body)
        }
    }
}
