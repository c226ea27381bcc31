package li.yapp.sdk.features.atom.domain.entity.item

import android.net.Uri
import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.BlockAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.Image
import li.yapp.sdk.features.atom.domain.entity.appearance.OverlayColor
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VerticalItemImagePosition

/**
 * An item of a carousel, a horizontal scroll or a group: its kind, its texts (one to three, by
 * kind), its image or video and what a tap opens, drawn with [appearance] and its image with
 * [image] at [imagePosition] (a card lays its texts over the image under [overlayColor]).
 */
data class Item(
    val id: String,
    val type: Type,
    val texts: List<String>,
    val imageUri: Uri,
    val videoUri: Uri,
    val placeHolderUri: Uri,
    val action: Action,
    val eventAnalytics: EventAnalytics,
    val appearance: BlockAppearance,
    val image: Image,
    val imagePosition: VerticalItemImagePosition,
    val overlayColor: OverlayColor,
    val videoRepeat: Boolean,
) {
    enum class Type(val key: String) {
        VERTICAL_A("vertical_item_a"),
        VERTICAL_B("vertical_item_b"),
        VERTICAL_C("vertical_item_c"),
        VERTICAL_D("vertical_item_d"),
        VERTICAL_E("vertical_item_e"),
        VIDEO_A("video_item_a"),
        CARD_A("card_item_a"),
        CARD_B("card_item_b"),
        CARD_C("card_item_c");

        companion object {
            fun from(key: String?): Type? = entries.firstOrNull { it.key == key }
        }
    }
}
