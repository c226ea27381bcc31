/*
 * Wraps the remote data source's book detail fetch in runCatching, so any exception thrown while
 * loading the cached detail JSON comes back as a failed Result.
 */
package li.yapp.sdk.features.ebook.data.repository

import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.ebook.data.api.YLBookDetailJSON
import li.yapp.sdk.features.ebook.data.datasource.BookDetailRemoteDataSource

class BookDetailRepository(
    private val remoteDataSource: BookDetailRemoteDataSource
) {
    suspend fun fetchBookDetailJSON(functionId: String, bookId: String): Result<Cacheable<YLBookDetailJSON>> = runCatching {
        remoteDataSource.fetchBookDetailJSON(functionId, bookId)
    }
}
