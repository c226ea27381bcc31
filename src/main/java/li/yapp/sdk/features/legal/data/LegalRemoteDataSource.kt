/*
 * Fetches the legal feed at a given URL through YLService and wraps the response as Cacheable via
 * cacheableData().
 */
package li.yapp.sdk.features.legal.data

import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.core.extension.cacheableData
import li.yapp.sdk.features.legal.data.api.YLLegalJSON
import li.yapp.sdk.model.api.YLService

class LegalRemoteDataSource(
  private val service: YLService
) {

  suspend fun fetchLegalData(legalUrl: String): Cacheable<YLLegalJSON> {
    return service.getLegalData(legalUrl).cacheableData()
  }
}
