/*
 * Passes the url and query parameters to the service and converts the response with cacheableData;
 * exceptions are left to the repository's runCatching.
 */
package li.yapp.sdk.features.freelayout

import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.core.extension.cacheableData
import li.yapp.sdk.model.api.YLService
import li.yapp.sdk.model.gson.fragmented.YLBioJSON

/** Requests free layout feeds from the backend. */
class YLBioRemoteDataSource(private val service: YLService) {
    suspend fun requestBio(url: String, parameters: Map<String, String>): Cacheable<YLBioJSON> =
        service.requestBio(url, parameters).cacheableData()
}
