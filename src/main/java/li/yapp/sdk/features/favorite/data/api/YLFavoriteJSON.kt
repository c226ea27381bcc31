package li.yapp.sdk.features.favorite.data.api

import com.google.gson.annotations.SerializedName

/** The favourites screen as the backend sends it: one entry a saved item, in saved order. */
data class YLFavoriteJSON(
    val feed: Feed = Feed(),
) {
    data class Feed(
        val id: String = "",
        val title: String = "",
        @SerializedName("empty_message") val emptyMessage: String = "",
        val entry: List<Entry> = emptyList(),
    )

    data class Entry(
        val id: String = "",
        val title: String = "",
        @SerializedName("image_url") val imageUrl: String = "",
        /** Width over height of the image; 0 when the backend gives none. */
        @SerializedName("image_ratio") val imageRatio: Float = 0f,
        val href: String = "",
    )
}
