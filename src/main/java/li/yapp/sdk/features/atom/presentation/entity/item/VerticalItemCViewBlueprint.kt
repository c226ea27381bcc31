package li.yapp.sdk.features.atom.presentation.entity.item

import android.net.Uri
import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.Image
import li.yapp.sdk.features.atom.domain.entity.appearance.Text
import li.yapp.sdk.features.atom.domain.entity.appearance.element.AccessoryAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.element.DisclosureIndicatorAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VerticalItemImagePosition
import li.yapp.sdk.features.atom.domain.entity.element.Accessory

/**
 * A vertical item: an image above or below three texts, in a styled frame, with an optional disclosure
 * indicator and accessories on the image, the texts and the whole contents.
 */
data class VerticalItemCViewBlueprint(
    val text1: String,
    val text1Appearance: Text,
    val textView1Margin: RectDp,
    val text2: String,
    val text2Appearance: Text,
    val textView2Margin: RectDp,
    val text3: String,
    val text3Appearance: Text,
    val textView3Margin: RectDp,
    val imageUri: Uri,
    val imageAppearance: Image,
    val imagePosition: VerticalItemImagePosition,
    val background: Background,
    val border: Border,
    val padding: RectDp,
    val cornerRadius: Dp,
    val elevation: Dp,
    val disclosureIndicatorAppearance: DisclosureIndicatorAppearance,
    val imageAccessories: List<Accessory<AccessoryAppearance.Position.Inner>>,
    val textAccessories: List<Accessory<AccessoryAppearance.Position.Outer>>,
    val contentsAccessories: List<Accessory<AccessoryAppearance.Position.Outer>>,
    val action: Action,
    val actionEventTracking: EventAnalytics,
) : ItemViewBlueprint
