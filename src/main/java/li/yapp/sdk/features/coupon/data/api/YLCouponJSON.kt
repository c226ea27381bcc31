package li.yapp.sdk.features.coupon.data.api

import com.google.gson.annotations.SerializedName
import li.yapp.sdk.model.gson.YLLink
import java.util.Date

/**
 * The coupon list as the backend sends it (Atom-style feed): one entry a coupon, with its link to
 * the coupon's detail and the dates of its validity and use.
 */
class YLCouponJSON {
    @JvmField
    var feed: Feed = Feed()

    class Feed {
        @JvmField
        var id: String = ""

        @JvmField
        var title: String = ""

        @JvmField
        var entry: List<Entry> = emptyList()
    }

    class Entry {
        @JvmField
        var id: String = ""

        @JvmField
        var title: String = ""

        @JvmField
        var summary: String = ""

        @JvmField
        var updated: Date? = null

        /** The first link leads to the coupon's detail. */
        @JvmField
        var link: List<YLLink> = emptyList()

        @JvmField
        @SerializedName("image_url")
        var imageUrl: String = ""

        @JvmField
        @SerializedName("start_date")
        var startDate: Date? = null

        @JvmField
        @SerializedName("end_date")
        var endDate: Date? = null

        /** When the coupon was used; null while it is unused. */
        @JvmField
        @SerializedName("used_date")
        var usedDate: Date? = null
    }
}
