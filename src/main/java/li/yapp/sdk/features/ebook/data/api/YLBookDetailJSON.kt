package li.yapp.sdk.features.ebook.data.api

import li.yapp.sdk.model.gson.YLCommonEntry
import li.yapp.sdk.model.gson.YLCommonFeed

/**
 * A book's detail page as the server sends it: an Atom-style feed with the book's settings in its
 * categories and its parts as entries.
 */
class YLBookDetailJSON {
    @JvmField
    var feed: Feed = Feed()

    class Feed : YLCommonFeed<YLCommonEntry>()
}
