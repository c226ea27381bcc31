package li.yapp.sdk.features.photo.data.api

import com.google.gson.annotations.SerializedName

/** A photo album feed as the backend sends it: the album and one entry a photo. */
data class YLPhotoJSON(
    val feed: Feed = Feed(),
) {
    data class Feed(
        val id: String = "",
        val title: String = "",
        val entry: List<Entry> = emptyList(),
    )

    data class Entry(
        val id: String = "",
        val title: String = "",
        val summary: String = "",
        val content: Content = Content(),
    )

    data class Content(
        @SerializedName("src") val src: String = "",
    )
}
