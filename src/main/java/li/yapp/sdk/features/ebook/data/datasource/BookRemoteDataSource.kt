package li.yapp.sdk.features.ebook.data.datasource

import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.ebook.data.api.YLBookJSON
import okhttp3.OkHttpClient

/**
 * Loads a book series page from its URL.
 */
class BookRemoteDataSource(
    private val okHttpClient: OkHttpClient,
) {
    suspend fun fetchBookLayout(url: String): Cacheable<YLBookJSON> =
        okHttpClient.requestJson(url, YLBookJSON::class.java)
}
