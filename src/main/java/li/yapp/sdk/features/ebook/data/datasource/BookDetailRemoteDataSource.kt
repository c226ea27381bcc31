/*
 * Fetches a book's detail feed through the requestJson helper, which returns it wrapped in
 * Cacheable.
 */
package li.yapp.sdk.features.ebook.data.datasource

import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.ebook.data.api.YLBookDetailJSON
import okhttp3.OkHttpClient

/**
 * Loads a book's detail page: [baseUrl]/book/{functionId}/{bookId}, baseUrl being the app's API
 * host.
 */
class BookDetailRemoteDataSource(
    private val okHttpClient: OkHttpClient,
    private val baseUrl: String,
) {
    /**
     * trimEnd drops trailing slashes so the path joins cleanly: a baseUrl of "api/" with ids 7 and
     * 42 gives "api/book/7/42".
     */
    suspend fun fetchBookDetailJSON(functionId: String, bookId: String): Cacheable<YLBookDetailJSON> =
        okHttpClient.requestJson(
            "${baseUrl.trimEnd('/')}/book/$functionId/$bookId",
            YLBookDetailJSON::class.java,
        )
}
