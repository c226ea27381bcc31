package li.yapp.sdk.model.gson

import com.google.gson.annotations.SerializedName

/**
 * The content part of a feed entry (Atom style): its media type, where it is (src) and how its
 * icon is tinted.
 */
open class YLContent {
    @JvmField
    var type: String = ""

    @JvmField
    var src: String = ""

    @JvmField
    var filterType: Filter = Filter.COLOR

    /** COLOR: the icon is tinted with the design colour; NONE: it keeps its own colours. */
    enum class Filter {
        @SerializedName("none")
        NONE,

        @SerializedName("color")
        COLOR,
    }
}
