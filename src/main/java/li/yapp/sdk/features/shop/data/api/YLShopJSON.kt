package li.yapp.sdk.features.shop.data.api

import li.yapp.sdk.features.shop.domain.entity.YLShopData
import li.yapp.sdk.model.gson.YLAnalyticsEvent
import li.yapp.sdk.model.gson.YLAnalyticsScreen
import li.yapp.sdk.model.gson.YLLink
import li.yapp.sdk.model.gson.fragmented.YLBioJSON

/** A shop feed as the backend sends it. */
class YLShopJSON {
    var feed: Feed = Feed()

    /**
     * A list feed's entries are its shops; a detail feed is one shop (its id, [title] as its name,
     * [summary], [address], position and photos as "image/" links) with its detail rows as entries.
     */
    class Feed {
        var id: String = ""
        var title: String = ""
        var entry: List<Entry> = emptyList()
        var summary: String? = null
        var address: String? = null
        var latitude: Double? = null
        var longitude: Double? = null
        var link: List<YLLink> = emptyList()
        var analytics: YLAnalyticsScreen? = null
        var design: YLShopData.DesignConfig? = null
    }

    /**
     * A row of a shop's detail (a free-layout entry): a title, a text, its links (an "image/" link is its icon) and the
     * analytics of a tap. A row with categories is drawn as a free-layout cell. [imageResId] is
     * set by the app for its own rows, never read from JSON.
     */
    open class Entry : YLBioJSON.Entry() {
        var analytics: YLAnalyticsEvent? = null

        /** The shop of a list feed's entry: its id, address, prefecture (its section) and position. */
        var address: String? = null
        var prefecture: String? = null
        var latitude: Double? = null
        var longitude: Double? = null

        @Transient
        var imageResId: Int? = null
    }
}
