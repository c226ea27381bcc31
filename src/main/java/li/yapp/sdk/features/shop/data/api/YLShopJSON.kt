package li.yapp.sdk.features.shop.data.api

import li.yapp.sdk.model.gson.YLAnalyticsEvent
import li.yapp.sdk.model.gson.YLCategory
import li.yapp.sdk.model.gson.YLLink

/** A shop feed as the backend sends it. */
class YLShopJSON {
    var feed: Feed = Feed()

    class Feed {
        var id: String = ""
        var title: String = ""
        var entry: List<Entry> = emptyList()
    }

    /**
     * A row of a shop's detail: a title, a text, its links (an "image/" link is its icon) and the
     * analytics of a tap. A row with categories is drawn as a free-layout cell. [imageResId] is
     * set by the app for its own rows, never read from JSON.
     */
    open class Entry {
        var title: String? = null
        var summary: String? = null
        var link: List<YLLink> = emptyList()
        var analytics: YLAnalyticsEvent? = null
        var category: List<YLCategory> = emptyList()

        @Transient
        var imageResId: Int? = null
    }
}
