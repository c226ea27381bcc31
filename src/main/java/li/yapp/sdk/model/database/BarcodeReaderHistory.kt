package li.yapp.sdk.model.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One scanned barcode text, kept under the history key of the reader that scanned it.
 */
@Entity(tableName = "BarcodeReaderHistory")
data class BarcodeReaderHistory(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id") val id: Long = 0,
    @ColumnInfo(name = "history_key") val historyKey: String,
    @ColumnInfo(name = "result") val result: String,
    @ColumnInfo(name = "created_at") val createdAt: Long,
)
