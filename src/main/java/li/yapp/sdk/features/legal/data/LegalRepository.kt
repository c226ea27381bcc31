/*
 * Turns the remote legal feed into domain LegalData by mapping the feed id, entries, logo and
 * rights. Any exception thrown while fetching or mapping comes back as a failed Result instead of
 * propagating.
 */
package li.yapp.sdk.features.legal.data

import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.legal.domain.entity.LegalData

class LegalRepository(
    private val remoteDataSource: LegalRemoteDataSource
) {
    suspend fun fetchLegalData(legalUrl: String): Result<Cacheable<LegalData>> {
        return runCatching {
            remoteDataSource.fetchLegalData(legalUrl).map { json ->
                LegalData(
                    feedId = json.feed.id,
                    feedItems = json.feed.entry,
                    logoUrl = json.feed.logo,
                    rights = json.feed.rights,
                )
            }
        }
    }
}
