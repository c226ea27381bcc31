package li.yapp.sdk.features.freelayout

import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.model.gson.fragmented.YLBioJSON

/** The free layout feeds; a failed request is a failure result. */
class YLBioRepository(private val remoteDataSource: YLBioRemoteDataSource) {
    suspend fun reloadData(href: String, parameters: Map<String, String>): Result<Cacheable<YLBioJSON>> =
        runCatching { remoteDataSource.requestBio(href, parameters) }
}
