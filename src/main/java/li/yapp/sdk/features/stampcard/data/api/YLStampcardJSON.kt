package li.yapp.sdk.features.stampcard.data.api

import li.yapp.sdk.model.gson.YLCategoryList
import li.yapp.sdk.model.gson.YLCommonEntry
import li.yapp.sdk.model.gson.YLCommonFeed

/**
 * The stamp card tab as the server sends it: an Atom-style feed with one entry per stamp card
 * (its title and summary; in its categories the number of stamps, how many are stamped, the
 * footer's text and the check-in range in metres; the shops where the card is checked in by GPS).
 */
class YLStampcardJSON {
    @JvmField
    var feed: Feed = Feed()

    class Feed : YLCommonFeed<Entry>()

    class Entry : YLCommonEntry() {
        @JvmField
        var category: YLCategoryList = YLCategoryList()

        @JvmField
        var shop: List<Shop> = emptyList()
    }

    /** A check-in shop: its name, address and position. */
    class Shop {
        var title: String = ""
        var address: String = ""
        var latitude: Double = 0.0
        var longitude: Double = 0.0
    }
}
