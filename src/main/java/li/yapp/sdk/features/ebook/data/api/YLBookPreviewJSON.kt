package li.yapp.sdk.features.ebook.data.api

import li.yapp.sdk.model.gson.YLCommonEntry
import li.yapp.sdk.model.gson.YLCommonFeed
import li.yapp.sdk.model.gson.YLContent

/**
 * A book's reader data as the server sends it: an Atom-style feed with the book's id and title,
 * its reader settings as categories, and one entry per page (content.src is the page image, or
 * the PDF file for a PDF book). An entry whose link has rel "recommend" is the recommended book.
 */
class YLBookPreviewJSON {
    @JvmField
    var feed: Feed = Feed()

    class Feed : YLCommonFeed<Entry>()

    class Entry : YLCommonEntry() {
        @JvmField
        var content: YLContent? = null
    }
}
