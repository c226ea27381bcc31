/*
 * Passes each history call unchanged to the local data source. Results and failures, including the
 * 20-row cap and New Relic reporting, come from there.
 */
package li.yapp.sdk.features.news.data

import li.yapp.sdk.features.news.data.db.NewsSearchHistory

class YLPrSearchHistoryRepository(
    private val localDataSource: YLPrSearchHistoryLocalDataSource
) {
    suspend fun find(url: String): Result<List<NewsSearchHistory>> {
        return localDataSource.find(url)
    }

    suspend fun save(
        url: String,
        title: String,
        imageURL: String,
        link: String
    ): Result<Unit> {
        return localDataSource.save(url, title, imageURL, link)
    }

    suspend fun delete(url: String, title: String): Result<Unit> {
        return localDataSource.delete(url, title)
    }

    suspend fun deleteAll(): Result<Unit> {
        return localDataSource.deleteAll()
    }
}
