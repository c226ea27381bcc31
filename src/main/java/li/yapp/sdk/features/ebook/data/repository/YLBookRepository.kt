/*
 * Wraps the remote data source's layout fetch in a Result, so an exception thrown while fetching
 * is returned as a failure instead of propagating.
 */
package li.yapp.sdk.features.ebook.data.repository

import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.ebook.data.api.YLBookJSON
import li.yapp.sdk.features.ebook.data.datasource.BookRemoteDataSource

internal class YLBookRepository (
    private val remoteDataSource: BookRemoteDataSource,
) {

    suspend fun fetchBookLayout(url: String): Result<Cacheable<YLBookJSON>> = runCatching {
        remoteDataSource.fetchBookLayout(url)
    }

    companion object
}
