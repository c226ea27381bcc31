package li.yapp.sdk.features.freelayout.data

import li.yapp.sdk.features.freelayout.data.db.SearchBarHistory
import li.yapp.sdk.features.freelayout.data.db.SearchBarHistoryDao
import javax.inject.Inject

/**
 * Keywords searched from the free-layout search bars. A repeated keyword moves to the newest
 * position; each search target keeps at most [MAX_HISTORY] keywords.
 */
class SearchBarHistoryRepository @Inject constructor(
    private val dao: SearchBarHistoryDao,
) {
    suspend fun find(url: String): Result<List<SearchBarHistory>> = runCatching {
        dao.findByUrl(url)
    }

    suspend fun save(url: String, keyword: String): Result<Unit> = runCatching {
        dao.deleteByUrlAndKeyword(url, keyword)
        if (dao.countByUrl(url) >= MAX_HISTORY) {
            dao.deleteOldestByUrl(url)
        }
        dao.insert(SearchBarHistory(url = url, keyword = keyword, createdAt = System.currentTimeMillis()))
    }

    companion object {
        const val MAX_HISTORY = 10
    }
}
