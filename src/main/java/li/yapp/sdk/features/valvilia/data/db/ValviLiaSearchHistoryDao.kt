package li.yapp.sdk.features.valvilia.data.db

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert

/** The EC free-word search history table. */
@Dao
interface ValviLiaSearchHistoryDao {
    /** Inserts the row, or updates it when a row with its id exists. */
    @Upsert
    suspend fun insertOrUpdateHistory(history: ValviLiaSearchHistory)

    @Query("DELETE FROM ValviLiaSearchHistory")
    suspend fun deleteAll()

    @Query("SELECT * FROM ValviLiaSearchHistory WHERE keyword = :keyword LIMIT 1")
    suspend fun findHistoryWithKeyword(keyword: String?): List<ValviLiaSearchHistory>

    @Query("SELECT * FROM ValviLiaSearchHistory ORDER BY updated_at DESC LIMIT :max")
    suspend fun findLatestHistoriesOf(max: Int): List<ValviLiaSearchHistory>
}
