/*
 * Renders the three card item variants, which differ only in how many texts they stack: one, two
 * or three. Each variant destructures its blueprint with with and passes the image, text position,
 * overlay, padding and accessories to CardItemTextContainer. The texts are stacked inside that
 * container through a trailing lambda. The private Card wraps everything in a Column and makes it
 * clickable only when the action has a target. A tap sends a LinkAction with the action and its
 * tracking event.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.item

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.Text
import li.yapp.sdk.features.atom.presentation.entity.item.CardItemAViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.CardItemBViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.CardItemCViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomText
import li.yapp.sdk.features.atom.presentation.view.composable.extension.padding
import li.yapp.sdk.features.atom.presentation.view.composable.item.components.CardItemTextContainer
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/** A card item: its texts laid over its image (CardItemTextContainer); a tap sends its action. */
@Composable
fun CardItemA(modifier: Modifier, blueprint: CardItemAViewBlueprint, atomInterface: AtomInterface) = with(blueprint) {
    // The card item's action and tracking event decide whether the whole card is tappable.
    Card(modifier, atomInterface, action, actionEventTracking) {
        // The container draws the image, overlay and accessories; the lambda below supplies the
        // texts placed at textPosition.
        CardItemTextContainer(
            Modifier.fillMaxWidth(), imageUri, imageAppearance, textPosition, overlayColor, padding, textAccessories,
            contentsAccessories,
        ) {
            // The single text, with its own margin around it.
            CardText(text, textAppearance, textViewMargin)
        }
    }
}

/**
 * Works like CardItemA but stacks two texts, each with its own appearance and margin.
 */
@Composable
fun CardItemB(modifier: Modifier, blueprint: CardItemBViewBlueprint, atomInterface: AtomInterface) = with(blueprint) {
    // The tap target again covers the whole card.
    Card(modifier, atomInterface, action, actionEventTracking) {
        // The container setup is identical across the three variants; only the lambda's texts
        // differ.
        CardItemTextContainer(
            Modifier.fillMaxWidth(), imageUri, imageAppearance, textPosition, overlayColor, padding, textAccessories,
            contentsAccessories,
        ) {
            // The first text is drawn above the second in the order the calls are made.
            CardText(text1, text1Appearance, textView1Margin)
            // The second text, with its own margin.
            CardText(text2, text2Appearance, textView2Margin)
        }
    }
}

/**
 * Works like CardItemB with a third text below the second.
 */
@Composable
fun CardItemC(modifier: Modifier, blueprint: CardItemCViewBlueprint, atomInterface: AtomInterface) = with(blueprint) {
    // The tap target again covers the whole card.
    Card(modifier, atomInterface, action, actionEventTracking) {
        // The container setup is the same as in the other variants.
        CardItemTextContainer(
            Modifier.fillMaxWidth(), imageUri, imageAppearance, textPosition, overlayColor, padding, textAccessories,
            contentsAccessories,
        ) {
            // Texts stack top to bottom in call order: text1, then text2, then text3.
            CardText(text1, text1Appearance, textView1Margin)
            CardText(text2, text2Appearance, textView2Margin)
            CardText(text3, text3Appearance, textView3Margin)
        }
    }
}

/**
 * Draws one card text across the full width.
 */
@Composable
private fun CardText(text: String, appearance: Text, margin: RectDp) {
    // The margin is applied as padding, so the space between stacked texts is the sum of the
    // margins facing each other; a bottom margin of 4 and a top margin of 6 give 10 dp.
    AtomText(modifier = Modifier.fillMaxWidth().padding(margin), appearance = appearance, text = text)
}

/**
 * Wraps the card content and attaches the tap handling.
 */
@Composable
private fun Card(
    modifier: Modifier,
    atomInterface: AtomInterface,
    action: Action,
    actionEventTracking: EventAnalytics,
    content: @Composable ColumnScope.() -> Unit,
) {
    // The click goes on the caller's modifier, so whatever size the caller set is the tap area.
    val tappable = if (action.hasAction) {
        // Each tap sends one LinkAction carrying the action and its tracking event.
        modifier.clickable { atomInterface.event(AtomInterface.Event.LinkAction(action, actionEventTracking)) }
    } else {
        // Without an action the modifier is used as is: no ripple and no event.
        modifier
    }
    // The container composable is the Column's single child.
    Column(modifier = tappable, content = content)
}
