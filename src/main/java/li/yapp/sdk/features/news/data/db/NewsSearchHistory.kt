package li.yapp.sdk.features.news.data.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One PR search history row: the searched page url, the searched text and the link it led to.
 * The generated id grows with each insert, so the smallest id is the oldest row.
 */
@Entity(tableName = "NewsSearchHistory")
data class NewsSearchHistory(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id") val id: Long = 0,
    @ColumnInfo(name = "searched_url") val searchedURL: String,
    @ColumnInfo(name = "searched_text") val searchedText: String,
    @ColumnInfo(name = "image_url") val imageUrl: String,
    @ColumnInfo(name = "link_url") val linkUrl: String,
)
