/*
 * A Room suspend DAO over BarcodeReaderHistory rows, with one insert and one lookup by key.
 */
package li.yapp.sdk.model.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

/**
 * Scan history, newest first per history key.
 */
@Dao
interface BarcodeReaderHistoryDao {
    @Query("SELECT * FROM BarcodeReaderHistory WHERE history_key = :historyKey ORDER BY created_at DESC")
    suspend fun findAllByHistoryKey(historyKey: String): List<BarcodeReaderHistory>

    /**
     * An id of 0 lets the database assign one; a clash on the primary key aborts.
     */
    @Insert
    suspend fun insert(history: BarcodeReaderHistory)
}
