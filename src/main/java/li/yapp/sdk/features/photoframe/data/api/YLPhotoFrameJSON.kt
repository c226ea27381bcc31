package li.yapp.sdk.features.photoframe.data.api

import li.yapp.sdk.model.gson.YLAnalyticsEvent
import li.yapp.sdk.model.gson.YLAnalyticsScreen

/**
 * A photo frame screen as the backend sends it: the frames (one entry each, its image in
 * content.src), the text shared with a photo (summary) and the screen's analytics.
 */
data class YLPhotoFrameJSON(
    val feed: Feed = Feed(),
) {
    data class Feed(
        val id: String = "",
        val title: String = "",
        val summary: String = "",
        val entry: List<Entry> = emptyList(),
        val analytics: YLAnalyticsScreen? = null,
        val event: YLAnalyticsEvent? = null,
    )

    data class Entry(
        val id: String = "",
        val title: String = "",
        val content: Content = Content(),
    )

    data class Content(
        val src: String = "",
    )
}
