package li.yapp.sdk.features.atom.data.api

import com.google.gson.annotations.SerializedName

/**
 * A block's live data. For a point card: whether the user is logged in, the card's code and how
 * it is drawn (code_type "barcode" or "qrcode"), the message shown without login, and a text shown
 * with the card.
 */
data class AtomDataJSON(
    @SerializedName("point_card") val pointCard: PointCard? = null,
) {
    data class PointCard(
        @SerializedName("logged_in") val loggedIn: Boolean = false,
        @SerializedName("code") val code: String? = null,
        @SerializedName("code_type") val codeType: String? = null,
        @SerializedName("message") val message: String? = null,
        @SerializedName("accessory_text") val accessoryText: String? = null,
    )
}
