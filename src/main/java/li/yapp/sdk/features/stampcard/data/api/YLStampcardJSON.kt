package li.yapp.sdk.features.stampcard.data.api

import li.yapp.sdk.model.gson.YLCategoryList
import li.yapp.sdk.model.gson.YLCommonEntry
import li.yapp.sdk.model.gson.YLCommonFeed

/**
 * The stamp card tab as the server sends it: an Atom-style feed with one entry per stamp card
 * (its title and summary; in its categories the number of stamps, how many are stamped, and the
 * footer's text).
 */
class YLStampcardJSON {
    @JvmField
    var feed: Feed = Feed()

    class Feed : YLCommonFeed<Entry>()

    class Entry : YLCommonEntry() {
        @JvmField
        var category: YLCategoryList = YLCategoryList()
    }
}
