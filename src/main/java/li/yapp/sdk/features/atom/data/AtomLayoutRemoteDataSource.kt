/*
 * Fetches an atom layout by id and turns the Retrofit response into a Cacheable through
 * cacheableData.
 */
package li.yapp.sdk.features.atom.data

import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.core.extension.cacheableData
import li.yapp.sdk.features.atom.data.api.AtomLayoutJSON
import li.yapp.sdk.model.api.YLService

internal class AtomLayoutRemoteDataSource(
    private val service: YLService
) {
    suspend fun request(
        id: String
    ): Cacheable<AtomLayoutJSON> {
        val response = service.getAtomLayout(id)
        return response.cacheableData()
    }
}
