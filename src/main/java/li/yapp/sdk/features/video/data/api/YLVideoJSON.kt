package li.yapp.sdk.features.video.data.api

import com.google.gson.annotations.SerializedName

/** A video list feed as the backend sends it: the list, how YouTube links play, one entry a video. */
data class YLVideoJSON(
    val feed: Feed = Feed(),
) {
    data class Feed(
        val id: String = "",
        val title: String = "",
        @SerializedName("youtube_play_type") val youtubePlayType: String? = null,
        val entry: List<Entry> = emptyList(),
    )

    data class Entry(
        val id: String = "",
        val title: String = "",
        val summary: String = "",
        @SerializedName("thumbnail_url") val thumbnailUrl: String = "",
        @SerializedName("video_url") val videoUrl: String = "",
    )
}
