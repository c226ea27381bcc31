package li.yapp.sdk.features.atom.data.api

import com.google.gson.annotations.SerializedName

/**
 * The properties of an atom page: per block id what the block shows ([Block]), and the page's
 * default appearance that a block's own appearance overrides field by field.
 */
data class AtomPropertyJSON(
    @SerializedName("id") val id: String? = null,
    @SerializedName("default_appearance") val defaultAppearance: Appearance? = null,
    @SerializedName("blocks") val blocks: Map<String, Block>? = null,
) {
    data class Block(
        @SerializedName("title") val title: String? = null,
        @SerializedName("url") val url: String? = null,
        @SerializedName("mime_type") val mimeType: String? = null,
        @SerializedName("modal") val modal: String? = null,
        @SerializedName("event_action") val eventAction: String? = null,
        @SerializedName("event_label") val eventLabel: String? = null,
        @SerializedName("appearance") val appearance: Appearance? = null,
    )

    /**
     * Colours as "#RRGGBB" or "#AARRGGBB", lengths in dp, sides as [left, top, right, bottom]
     * (one value: all four).
     */
    data class Appearance(
        @SerializedName("font_color") val fontColor: String? = null,
        @SerializedName("font_size") val fontSize: Float? = null,
        @SerializedName("font_style") val fontStyle: String? = null,
        @SerializedName("text_align") val textAlign: String? = null,
        @SerializedName("max_lines") val maxLines: Int? = null,
        @SerializedName("background_color") val backgroundColor: String? = null,
        @SerializedName("background_image") val backgroundImage: String? = null,
        @SerializedName("border_color") val borderColor: String? = null,
        @SerializedName("border_width") val borderWidth: List<Float>? = null,
        @SerializedName("margin") val margin: List<Float>? = null,
        @SerializedName("padding") val padding: List<Float>? = null,
        @SerializedName("corner_radius") val cornerRadius: Float? = null,
        @SerializedName("elevation") val elevation: Float? = null,
        @SerializedName("alignment") val alignment: String? = null,
        @SerializedName("button_color") val buttonColor: String? = null,
        @SerializedName("button_text_color") val buttonTextColor: String? = null,
    )
}
