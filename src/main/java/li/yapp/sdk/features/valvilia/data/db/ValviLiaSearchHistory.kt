package li.yapp.sdk.features.valvilia.data.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One free-word search of the EC catalogue: the keyword and when it was last searched (epoch
 * milliseconds). Searching a keyword again updates its row.
 */
@Entity(tableName = "ValviLiaSearchHistory")
data class ValviLiaSearchHistory(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id") val id: Long = 0,
    @ColumnInfo(name = "keyword") val keyword: String?,
    @ColumnInfo(name = "updated_at") val updatedAt: Long,
)
