package li.yapp.sdk.features.catalog.data.api

import li.yapp.sdk.model.gson.YLEntry

/**
 * A catalogue feed as the backend sends it: its title and its products. A product's first link
 * leads to its detail feed (whose entries are the product's information rows); its content is its
 * image.
 */
class CatalogJSON {
    var feed: Feed = Feed()

    class Feed {
        var id: String = ""
        var title: String = ""
        var entry: List<Entry> = emptyList()
    }

    class Entry : YLEntry()
}
