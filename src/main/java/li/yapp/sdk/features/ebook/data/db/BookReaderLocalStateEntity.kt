package li.yapp.sdk.features.ebook.data.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One saved reader position: the book id, the hash of the book's last update it was saved for,
 * and the page to open at.
 */
@Entity(tableName = "BookReaderLocalState")
data class BookReaderLocalStateEntity(
    @PrimaryKey
    @ColumnInfo(name = "id") val id: String,
    @ColumnInfo(name = "hash") val hash: Long,
    @ColumnInfo(name = "initial_position") val initialPosition: Int,
)
