/*
 * Passes legal data requests straight to LegalRepository and returns its Result unchanged, so
 * failures stay wrapped for the caller.
 */
package li.yapp.sdk.features.legal.domain.usecase

import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.legal.data.LegalRepository
import li.yapp.sdk.features.legal.domain.entity.LegalData

class LegalUseCase(
  private val legalRepository: LegalRepository,
) {
  suspend fun getLegalData(legalUrl: String): Result<Cacheable<LegalData>> =
        legalRepository.fetchLegalData(legalUrl)
}
