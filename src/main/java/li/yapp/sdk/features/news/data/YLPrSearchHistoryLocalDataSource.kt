/*
 * Stores per-URL search history rows through the DAO and turns every DAO exception into a
 * Result.failure instead of throwing. save drops an existing row with the same url and title
 * before inserting, so a repeat search is re-inserted, not duplicated. Only save and deleteAll
 * report failures to New Relic.
 */
package li.yapp.sdk.features.news.data

import com.newrelic.agent.android.NewRelic
import li.yapp.sdk.features.news.data.db.NewsSearchHistory
import li.yapp.sdk.features.news.data.db.NewsSearchHistoryDao

class YLPrSearchHistoryLocalDataSource(
    private val dao: NewsSearchHistoryDao,
) {
    suspend fun find(url: String): Result<List<NewsSearchHistory>> {
        return try {
            // URLに合致するデータを取得する
            Result.success(dao.getAllByUrl(url))
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    suspend fun save(
        url: String,
        title: String,
        imageURL: String,
        link: String
    ): Result<Unit> {
        return try {
            // Only the first match is removed, so any earlier duplicates with the same url and
            // title stay.
            val target = dao.getAllByUrlAndTitle(url, title).firstOrNull()
            if (target != null) {
                dao.delete(target) // すでにレコードが存在すれば先に削除
            } else if (dao.getRecordCount() >= 20) {
                dao.deleteOldest() // 20件以上であれば古い方を削除
            }
            dao.insert(
                NewsSearchHistory(
                    searchedURL = url,
                    searchedText = title,
                    imageUrl = imageURL,
                    linkUrl = link,
                )
            )
            Result.success(Unit)
        } catch (e: Exception) {
            // The inputs are sent as attributes so the failing save can be identified in the
            // report.
            val data = mapOf(
                "url" to url,
                "title" to title,
                "imageURL" to imageURL,
                "link" to link
            )
            NewRelic.recordHandledException(
                e,
                mapOf(
                    "errorNo" to "202311-193",
                    "data" to data
                )
            )
            Result.failure(e)
        }
    }

    suspend fun delete(url: String, title: String): Result<Unit> {
        return try {
            val target = dao.getAllByUrlAndTitle(url, title).firstOrNull()
                ?: return Result.failure(NoSuchElementException("該当url・タイトルから履歴が取得できません"))
            dao.delete(target)
            Result.success(Unit)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    suspend fun deleteAll(): Result<Unit> {
        return try {
            dao.deleteAll()
            Result.success(Unit)
        } catch (e: Exception) {
            NewRelic.recordHandledException(
                e,
                mapOf("errorNo" to "202311-194")
            )
            Result.failure(e)
        }
    }

    companion object
}
