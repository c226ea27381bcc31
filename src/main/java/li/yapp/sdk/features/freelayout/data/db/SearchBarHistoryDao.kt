/*
 * Room queries behind the search history repository: read a url's keywords newest first, remove
 * one keyword, count a url's rows, trim its oldest row, and insert a row.
 */
package li.yapp.sdk.features.freelayout.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

/**
 * Search bar history, newest first per search target url.
 */
@Dao
interface SearchBarHistoryDao {
    /**
     * id breaks ties between rows saved in the same millisecond, so the later insert comes first.
     */
    @Query("SELECT * FROM SearchBarHistory WHERE url = :url ORDER BY created_at DESC, id DESC")
    suspend fun findByUrl(url: String): List<SearchBarHistory>

    @Query("DELETE FROM SearchBarHistory WHERE url = :url AND keyword = :keyword")
    suspend fun deleteByUrlAndKeyword(url: String, keyword: String)

    @Query("SELECT COUNT(*) FROM SearchBarHistory WHERE url = :url")
    suspend fun countByUrl(url: String): Int

    /**
     * Deletes exactly one row, the oldest by time and then by id; nothing happens when the url has
     * no rows.
     */
    @Query("DELETE FROM SearchBarHistory WHERE id = (SELECT id FROM SearchBarHistory WHERE url = :url ORDER BY created_at ASC, id ASC LIMIT 1)")
    suspend fun deleteOldestByUrl(url: String)

    @Insert
    suspend fun insert(history: SearchBarHistory)
}
