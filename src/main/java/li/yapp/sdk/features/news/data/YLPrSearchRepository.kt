/*
 * Fetches a search result for a URL from the service and turns any exception into Result.failure.
 * A null response still counts as success.
 */
package li.yapp.sdk.features.news.data

import li.yapp.sdk.features.news.data.api.YLPrSearchResultJSON
import li.yapp.sdk.model.api.YLService

class YLPrSearchRepository(private val service: YLService) {
    suspend fun reloadData(url: String): Result<YLPrSearchResultJSON?> {
        return try {
            Result.success(service.requestPRSearchResult(url))
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    companion object
}
