package li.yapp.sdk.model.gson.fragmented

/**
 * The app JSON of one tab (its feed); the notification screen reads the feed's title as the tab
 * name.
 */
class YLAppJSON {
    var feed: Feed = Feed()

    class Feed {
        @JvmField
        var id: String = ""

        @JvmField
        var title: String = ""
    }
}
