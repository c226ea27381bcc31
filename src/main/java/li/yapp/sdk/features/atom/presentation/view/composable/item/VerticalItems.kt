/*
 * Renders the vertical item variants A to E through one private VerticalItem. Variants A, B and C
 * build a Column of one, two or three texts, each padded by its own margin. Variants D and E pass
 * a ComposeLambda built with the blueprint instead. VerticalItem puts everything in an
 * AtomContainer, which sets the background, border, padding, corner radius, elevation and the
 * optional tap. Inside, VerticalItemContentLayout places the texts (with text accessories) and the
 * image (with image accessories) in the order imagePosition gives.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.item

import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.ComposeLambda
import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.Image
import li.yapp.sdk.features.atom.domain.entity.appearance.Text
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.domain.entity.appearance.element.AccessoryAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.element.DisclosureIndicatorAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VerticalItemImagePosition
import li.yapp.sdk.features.atom.domain.entity.element.Accessory
import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemAViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemBViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemCViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemDViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemEViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainer
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomImage
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomText
import li.yapp.sdk.features.atom.presentation.view.composable.extension.padding
import li.yapp.sdk.features.atom.presentation.view.composable.item.components.InnerAccessoryContainer
import li.yapp.sdk.features.atom.presentation.view.composable.item.components.OuterAccessoryContainer
import li.yapp.sdk.features.atom.presentation.view.composable.item.components.VerticalItemContentLayout
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/**
 * Draws a vertical item with a single text.
 */
@Composable
fun VerticalItemA(modifier: Modifier, blueprint: VerticalItemAViewBlueprint, atomInterface: AtomInterface) = with(blueprint) {
    // Every variant passes the same sixteen blueprint fields in the same order; only the texts
    // slot differs.
    VerticalItem(
        modifier, atomInterface, imageUri, imageAppearance, imagePosition, background, border, padding, cornerRadius,
        elevation, disclosureIndicatorAppearance, imageAccessories, textAccessories, contentsAccessories, action,
        actionEventTracking,
    ) {
        // Full width, so a text's alignment is measured against the whole text area.
        Column(modifier = Modifier.fillMaxWidth()) {
            // The single text, with its own margin.
            ItemText(text, textAppearance, textViewMargin)
        }
    }
}

/**
 * Draws a vertical item with two texts.
 */
@Composable
fun VerticalItemB(modifier: Modifier, blueprint: VerticalItemBViewBlueprint, atomInterface: AtomInterface) = with(blueprint) {
    // The arguments are the same as in VerticalItemA.
    VerticalItem(
        modifier, atomInterface, imageUri, imageAppearance, imagePosition, background, border, padding, cornerRadius,
        elevation, disclosureIndicatorAppearance, imageAccessories, textAccessories, contentsAccessories, action,
        actionEventTracking,
    ) {
        // Stacks the texts top to bottom in call order.
        Column(modifier = Modifier.fillMaxWidth()) {
            // The first text, with its own margin.
            ItemText(text1, text1Appearance, textView1Margin)
            // The second text, with its own margin.
            ItemText(text2, text2Appearance, textView2Margin)
        }
    }
}

/**
 * Draws a vertical item with three texts.
 */
@Composable
fun VerticalItemC(modifier: Modifier, blueprint: VerticalItemCViewBlueprint, atomInterface: AtomInterface) = with(blueprint) {
    // The arguments are the same as in VerticalItemA.
    VerticalItem(
        modifier, atomInterface, imageUri, imageAppearance, imagePosition, background, border, padding, cornerRadius,
        elevation, disclosureIndicatorAppearance, imageAccessories, textAccessories, contentsAccessories, action,
        actionEventTracking,
    ) {
        // Stacks the texts top to bottom in call order.
        Column(modifier = Modifier.fillMaxWidth()) {
            // The first text, with its own margin.
            ItemText(text1, text1Appearance, textView1Margin)
            // The second text, with its own margin.
            ItemText(text2, text2Appearance, textView2Margin)
            // The third text, with its own margin.
            ItemText(text3, text3Appearance, textView3Margin)
        }
    }
}

/**
 * Draws a vertical item whose texts slot comes from a ComposeLambda rather than an inline Column.
 */
@Composable
fun VerticalItemD(modifier: Modifier, blueprint: VerticalItemDViewBlueprint, atomInterface: AtomInterface) = with(blueprint) {
    // The slot is a ComposeLambda built with 16 and the blueprint and cast to a composable
    // function. The rest of the layout is the same as in the other variants.
    VerticalItem(
        modifier, atomInterface, imageUri, imageAppearance, imagePosition, background, border, padding, cornerRadius,
        elevation, disclosureIndicatorAppearance, imageAccessories, textAccessories, contentsAccessories, action,
        actionEventTracking, ComposeLambda(16, blueprint) as @Composable () -> Unit,
    )
}

/**
 * Works like VerticalItemD with a differently built texts slot.
 */
@Composable
fun VerticalItemE(modifier: Modifier, blueprint: VerticalItemEViewBlueprint, atomInterface: AtomInterface) = with(blueprint) {
    // The slot is a ComposeLambda built with 17 and the blueprint.
    VerticalItem(
        modifier, atomInterface, imageUri, imageAppearance, imagePosition, background, border, padding, cornerRadius,
        elevation, disclosureIndicatorAppearance, imageAccessories, textAccessories, contentsAccessories, action,
        actionEventTracking, ComposeLambda(17, blueprint) as @Composable () -> Unit,
    )
}

/**
 * Draws one vertical item text across the full width.
 */
@Composable
private fun ItemText(text: String, appearance: Text, margin: RectDp) {
    // Each margin becomes padding around its text, so the gap between two texts is the sum of the
    // facing margins.
    AtomText(modifier = Modifier.fillMaxWidth().padding(margin), appearance = appearance, text = text)
}

/**
 * The common layout of the vertical items (VerticalItemContentLayout): the image above or below
 * the texts, the disclosure indicator after them, accessories on the image, the texts and the
 * whole contents. A tap sends
 * the item's action with its tracking event; an item without an action is not tappable.
 */
@Composable
private fun VerticalItem(
    modifier: Modifier,
    atomInterface: AtomInterface,
    imageUri: Uri,
    imageAppearance: Image,
    imagePosition: VerticalItemImagePosition,
    background: Background,
    border: Border,
    padding: RectDp,
    cornerRadius: Dp,
    elevation: Dp,
    disclosureIndicatorAppearance: DisclosureIndicatorAppearance,
    imageAccessories: List<Accessory<AccessoryAppearance.Position.Inner>>,
    textAccessories: List<Accessory<AccessoryAppearance.Position.Outer>>,
    contentsAccessories: List<Accessory<AccessoryAppearance.Position.Outer>>,
    action: Action,
    actionEventTracking: EventAnalytics,
    texts: @Composable () -> Unit,
) {
    // The margin is RectDp.EMPTY and the content is aligned to the top, so the item's outer
    // spacing is left to its parent. The padding, border and elevation come from the blueprint.
    AtomContainer(
        modifier = modifier,
        background = background,
        verticalAlignment = VerticalAlignment.Top,
        border = border,
        margin = RectDp.EMPTY,
        padding = padding,
        cornerRadius = cornerRadius,
        elevation = elevation,
        onClick = if (action.hasAction) {
            { atomInterface.event(AtomInterface.Event.LinkAction(action, actionEventTracking)) }
        } else {
            // A null onClick leaves the container without tap handling when the action has no
            // target.
            null
        },
    ) {
        // Both paddings are 0 dp, so a disclosure indicator placed after the text gets no extra
        // top or bottom space.
        VerticalItemContentLayout(
            modifier = Modifier.fillMaxWidth(),
            imagePosition = imagePosition,
            disclosureIndicatorAppearance = disclosureIndicatorAppearance,
            startPadding = 0.dp,
            endPadding = 0.dp,
            contentsAccessories = contentsAccessories,
            leadingSlot = {
                OuterAccessoryContainer(Modifier.fillMaxWidth(), textAccessories, texts)
            },
            trailingSlot = {
                InnerAccessoryContainer(Modifier.fillMaxWidth(), imageAccessories) {
                    // The image is drawn at full width inside the image accessories' container, so
                    // inner accessories line up with the image's edges.
                    AtomImage(Modifier.fillMaxWidth(), imageUri, imageAppearance)
                }
            },
        )
    }
}
