package li.yapp.sdk.features.atom.presentation.entity.item

import android.net.Uri
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.Image
import li.yapp.sdk.features.atom.domain.entity.appearance.OverlayColor
import li.yapp.sdk.features.atom.domain.entity.appearance.Text
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.domain.entity.appearance.element.AccessoryAppearance
import li.yapp.sdk.features.atom.domain.entity.element.Accessory

/**
 * A card item with one text laid over its image at textPosition, under a gradient overlay.
 */
data class CardItemAViewBlueprint(
    val text: String,
    val textAppearance: Text,
    val textViewMargin: RectDp,
    val imageUri: Uri,
    val imageAppearance: Image,
    val textPosition: VerticalAlignment,
    val overlayColor: OverlayColor,
    val padding: RectDp,
    val textAccessories: List<Accessory<AccessoryAppearance.Position.Outer>>,
    val contentsAccessories: List<Accessory<AccessoryAppearance.Position.Outer>>,
    val action: Action,
    val actionEventTracking: EventAnalytics,
) : ItemViewBlueprint
