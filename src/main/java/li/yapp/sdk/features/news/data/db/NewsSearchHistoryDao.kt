/*
 * Lookups compare searched_url and searched_text exactly, so text that differs only in letter case
 * is a separate row. getRecordCount and deleteOldest ignore the url and act on the whole table.
 */
package li.yapp.sdk.features.news.data.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query

/**
 * PR search history table: newest first, looked up by the searched page url.
 */
@Dao
interface NewsSearchHistoryDao {
    @Query("SELECT * FROM NewsSearchHistory WHERE searched_url = :url ORDER BY id DESC")
    suspend fun getAllByUrl(url: String): List<NewsSearchHistory>

    @Query("SELECT * FROM NewsSearchHistory WHERE searched_url = :url AND searched_text = :title ORDER BY id DESC")
    suspend fun getAllByUrlAndTitle(url: String, title: String): List<NewsSearchHistory>

    @Query("SELECT COUNT(*) FROM NewsSearchHistory")
    suspend fun getRecordCount(): Int

    /**
     * On an empty table MIN(id) is NULL, no id equals NULL, and so no row is deleted.
     */
    @Query("DELETE FROM NewsSearchHistory WHERE id = (SELECT MIN(id) FROM NewsSearchHistory)")
    suspend fun deleteOldest()

    @Insert
    suspend fun insert(history: NewsSearchHistory)

    @Delete
    suspend fun delete(history: NewsSearchHistory)

    @Query("DELETE FROM NewsSearchHistory")
    suspend fun deleteAll()
}
