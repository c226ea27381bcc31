/*
 * Room DAO for the saved reader positions: getLocalState reads a book's row or gives null, insert
 * adds a new row, and update rewrites a row that already exists.
 */
package li.yapp.sdk.features.ebook.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

/**
 * Saved reader positions, one row per book id.
 */
@Dao
interface BookReaderLocalStateDao {
    @Query("SELECT * FROM BookReaderLocalState WHERE id = :id LIMIT 1")
    suspend fun getLocalState(id: String): BookReaderLocalStateEntity?

    @Insert
    suspend fun insert(localState: BookReaderLocalStateEntity)

    /**
     * Rows are matched by their primary key, the book id.
     */
    @Update
    suspend fun update(localState: BookReaderLocalStateEntity)
}
