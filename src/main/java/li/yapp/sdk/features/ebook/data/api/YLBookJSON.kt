package li.yapp.sdk.features.ebook.data.api

import li.yapp.sdk.model.gson.YLCommonEntry
import li.yapp.sdk.model.gson.YLCommonFeed
import li.yapp.sdk.model.gson.YLContent

/**
 * A book series page as the server sends it: an Atom-style feed whose entries are the books, each
 * with its title, its cover (content.src) and the link that opens it.
 */
class YLBookJSON {
    @JvmField
    var feed: Feed = Feed()

    class Feed : YLCommonFeed<Entry>()

    class Entry : YLCommonEntry() {
        @JvmField
        var content: YLContent? = null
    }
}
