package li.yapp.sdk.features.freelayout.data.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One keyword searched from a free-layout search bar, kept per search target url.
 */
@Entity(tableName = "SearchBarHistory")
data class SearchBarHistory(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id") val id: Long = 0,
    @ColumnInfo(name = "url") val url: String,
    @ColumnInfo(name = "keyword") val keyword: String,
    @ColumnInfo(name = "created_at") val createdAt: Long,
)
