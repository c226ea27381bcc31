package li.yapp.sdk.features.coupon.data.api

import com.google.gson.annotations.SerializedName
import li.yapp.sdk.model.gson.YLLink
import java.util.Date

/**
 * One coupon's detail as the backend sends it: its texts, validity, how often it may be used, the
 * link that uses it ("use" rel) and its detail information rows.
 */
class YLCouponDetailJSON {
    @JvmField
    var feed: Feed = Feed()

    class Feed {
        @JvmField
        var id: String = ""

        /** When the coupon was last changed; a coupon without it is not shown. */
        @JvmField
        var updated: Date? = null

        @JvmField
        var title: String = ""

        @JvmField
        var summary: String = ""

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

        @JvmField
        @SerializedName("used_date")
        var usedDate: Date? = null

        /** How many times the coupon may be used; 0 for no limit. */
        @JvmField
        @SerializedName("use_limit")
        var useLimit: Int = 1

        @JvmField
        @SerializedName("used_count")
        var usedCount: Int = 0

        @JvmField
        var information: List<Information> = emptyList()
    }

    class Information {
        @JvmField
        var title: String = ""

        @JvmField
        var description: String = ""
    }

    /** The backend's answer to a use request. */
    class UseResult {
        @JvmField
        var status: String = ""

        @JvmField
        var message: String = ""

        @JvmField
        @SerializedName("used_date")
        var usedDate: Date? = null
    }
}
