package li.yapp.sdk.features.video.domain.entry

/** A video list: its title, its videos in feed order and how YouTube links are played. */
data class YLVideoData(
    val title: String,
    val videos: List<Video>,
    val youtubePlayType: YoutubePlayType,
) {
    data class Video(
        val id: String,
        val title: String,
        val summary: String,
        val thumbnailUrl: String,
        val videoUrl: String,
    )

    enum class YoutubePlayType {
        YOUTUBE_APP,
    }
}
