/*
 * Gson model of the point card response. Each field is a plain JvmField var with a default, and
 * SerializedName maps the backend's snake_case keys. Each class has a no-argument constructor Gson
 * can call, so a key absent from the JSON keeps the default set here. PointCardRepository reads
 * status and login, and PointCardMapper turns everything else into a layout, replacing null
 * objects with fresh instances of these classes.
 */
package li.yapp.sdk.features.point2.data.api

import com.google.gson.annotations.SerializedName

/**
 * The point card as the backend sends it: "ok" with the card, or "not_logged_in" with where the
 * user signs in.
 */
class PointCardJSON {
    /**
     * Compared to STATUS_NOT_LOGGED_IN by the repository; any other value leads to the card.
     */
    @JvmField
    var status: String = ""

    /**
     * Read only when status is not_logged_in.
     */
    @JvmField
    var login: Login? = null

    /**
     * Null falls back to a default Card in the mapper.
     */
    @JvmField
    var card: Card? = null

    @JvmField
    var barcode: Code? = null

    @JvmField
    @SerializedName("qr_code")
    var qrCode: Code? = null

    /** The card's three groups of cells, top to bottom. */
    @JvmField
    var groups: List<List<Component>> = emptyList()

    class Login {
        @JvmField
        var url: String = ""
    }

    class Card {
        @JvmField
        @SerializedName("image_url")
        var imageUrl: String = ""

        @JvmField
        var blur: Boolean = false

        @JvmField
        var glitter: Boolean = false

        @JvmField
        @SerializedName("code_corner_radius")
        var codeCornerRadius: Float = 0f
    }

    /**
     * Used for both barcode and qr_code; an empty pinCode makes the mapper show no code.
     */
    class Code {
        @JvmField
        var type: String = ""

        @JvmField
        @SerializedName("pin_code")
        var pinCode: String = ""

        @JvmField
        @SerializedName("show_pin_code")
        var showPinCode: Boolean = false
    }

    class Component {
        /** "text", "point" or "gauge". */
        @JvmField
        var type: String = ""

        @JvmField
        var text: String = ""

        @JvmField
        @SerializedName("image_url")
        var imageUrl: String = ""

        @JvmField
        var link: String = ""

        @JvmField
        var point: Int = 0

        /**
         * Defaults to true, so point counts get thousands separators unless the JSON sends false.
         */
        @JvmField
        var grouping: Boolean = true

        /**
         * Expected from 0 to 1; the mapper clamps anything outside.
         */
        @JvmField
        var progress: Float = 0f

        @JvmField
        var gauge: Gauge? = null

        @JvmField
        var appearance: Appearance? = null

        @JvmField
        @SerializedName("text_appearance")
        var textAppearance: TextAppearance? = null
    }

    class Gauge {
        @JvmField
        var color: String = ""

        @JvmField
        @SerializedName("background_color")
        var backgroundColor: String = ""

        /**
         * Gauge height used when the gauge object omits it or is missing.
         */
        @JvmField
        var height: Float = 8f
    }

    class Appearance {
        @JvmField
        var color: String = ""

        @JvmField
        @SerializedName("corner_radius")
        var cornerRadius: Float = 0f

        @JvmField
        var elevation: Float = 0f

        /** left, top, right, bottom. */
        @JvmField
        var padding: List<Int> = emptyList()

        /** left, top, right, bottom. */
        @JvmField
        var margin: List<Int> = emptyList()
    }

    class TextAppearance {
        /**
         * Text size used when the key is absent.
         */
        @JvmField
        var size: Float = 14f

        @JvmField
        var color: String = ""

        /** "left", "center" or "right". */
        @JvmField
        var align: String = ""

        /** "normal", "bold", "italic" or "bold_italic". */
        @JvmField
        var style: String = ""
    }

    companion object {
        const val STATUS_OK = "ok"
        const val STATUS_NOT_LOGGED_IN = "not_logged_in"
    }
}
