package li.yapp.sdk.features.notification.data.api

import li.yapp.sdk.model.gson.YLCommonEntry

/**
 * The notification history JSON of the API: one feed with its entries.
 */
class YLNotificationJSON {
    var feed: Feed = Feed()

    class Feed {
        @JvmField
        var id: String = ""

        @JvmField
        var title: String = ""

        @JvmField
        var entry: List<Entry> = emptyList()
    }

    /** One notification; [category] tells a geo-fence push ("geofence") from a push. */
    class Entry : YLCommonEntry() {
        @JvmField
        var category: String? = null

        @JvmField
        var imageUrl: String? = null

        @JvmField
        var iconUrl: String? = null

        @JvmField
        var geoPushRegion: String? = null
    }
}
