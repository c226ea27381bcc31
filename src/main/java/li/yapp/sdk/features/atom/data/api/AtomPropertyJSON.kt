/*
 * Gson model of an atom page's properties. Every field is nullable with a null default, so a
 * missing key reads as null and the code that uses the model picks the fallback. blocks is keyed
 * by id string, and a lookup for an id with no entry gives null. The override rule works field by
 * field. For example, take a page default with font_color "#333333" and font_size 14 and a block
 * appearance that sets only font_size 18. The block is drawn with font size 18 and keeps colour
 * "#333333".
 */
package li.yapp.sdk.features.atom.data.api

import com.google.gson.annotations.SerializedName

/**
 * The properties of an atom page: per block (or item) id what it shows ([Block]: its title or
 * texts, image, video and links), and the page's
 * default appearance that a block's own appearance overrides field by field.
 */
data class AtomPropertyJSON(
    @SerializedName("id") val id: String? = null,
    @SerializedName("default_appearance") val defaultAppearance: Appearance? = null,
    @SerializedName("blocks") val blocks: Map<String, Block>? = null,
) {
    /**
     * One shape serves every block type, so a given block fills only the fields its type uses and
     * leaves the rest null. The button_ fields form a second set beside the block's own:
     * button_title, button_url, button_mime_type and button_event_label parallel title, url,
     * mime_type and event_label. That lets one block carry two separate targets. appearance is
     * null when the block sets nothing of its own.
     */
    data class Block(
        @SerializedName("title") val title: String? = null,
        @SerializedName("url") val url: String? = null,
        @SerializedName("mime_type") val mimeType: String? = null,
        @SerializedName("modal") val modal: String? = null,
        @SerializedName("event_action") val eventAction: String? = null,
        @SerializedName("event_label") val eventLabel: String? = null,
        @SerializedName("appearance") val appearance: Appearance? = null,
        @SerializedName("texts") val texts: List<String>? = null,
        @SerializedName("image_url") val imageUrl: String? = null,
        @SerializedName("video_url") val videoUrl: String? = null,
        @SerializedName("placeholder_url") val placeholderUrl: String? = null,
        @SerializedName("button_title") val buttonTitle: String? = null,
        @SerializedName("button_url") val buttonUrl: String? = null,
        @SerializedName("button_mime_type") val buttonMimeType: String? = null,
        @SerializedName("button_event_label") val buttonEventLabel: String? = null,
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
        @SerializedName("image_position") val imagePosition: String? = null,
        @SerializedName("image_aspect_ratio") val imageAspectRatio: List<Float>? = null,
        @SerializedName("image_corner_radius") val imageCornerRadius: Float? = null,
        @SerializedName("overlay_color") val overlayColor: List<String>? = null,
        @SerializedName("video_repeat") val videoRepeat: Boolean? = null,
        @SerializedName("item_width_fraction") val itemWidthFraction: Float? = null,
        @SerializedName("item_divider_width") val itemDividerWidth: Float? = null,
        @SerializedName("loop") val loop: Boolean? = null,
        @SerializedName("auto_scroll_interval") val autoScrollInterval: Long? = null,
        @SerializedName("indicator_hidden") val indicatorHidden: Boolean? = null,
        @SerializedName("pagination_hidden") val paginationHidden: Boolean? = null,
    )
}
