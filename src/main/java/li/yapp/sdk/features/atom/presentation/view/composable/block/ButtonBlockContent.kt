/*
 * Draws one button block as a single Box, with AtomText for the title inside it. The order of the
 * modifier chain sets the layout. The margin lies outside the shadow and clip, the tap area lies
 * inside the clip, and the button's padding is innermost around the text.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.block

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.ButtonBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomText
import li.yapp.sdk.features.atom.presentation.view.composable.extension.padding
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/**
 * The button of a button block. A tap sends the block's action with its analytics event; a
 * button without an action is not tappable.
 */
@Composable
internal fun ButtonBlockContent(
    viewBlueprint: ButtonBlockViewBlueprint,
    viewBlueprintParent: ViewBlueprint,
    atomInterface: AtomInterface,
) {
    val button = viewBlueprint.button
    // One shape drives the shadow, clip and border, so their corners match.
    val shape = RoundedCornerShape(button.cornerRadius.composeDp)
    // Compose draws one border width, so the widest side is used; none when every side is 0.
    val borderWidth = with(button.border.width) { maxOf(left, top, right, bottom) }
    // The margin comes before fillMaxWidth, so a full-width button still keeps its side margins.
    Box(
        modifier = Modifier
            .padding(button.margin)
            .let { if (button.fillWidth) it.fillMaxWidth() else it }
            .shadow(button.elevation.composeDp, shape)
            .clip(shape)
            .background(Color(button.background.color))
            .let { if (borderWidth.value > 0f) it.border(borderWidth.composeDp, Color(button.border.color), shape) else it }
            .let {
                if (viewBlueprint.action.hasAction) {
                    // clickable comes after clip, so the ripple and the tap area follow the
                    // rounded shape and leave out the margin.
                    it.clickable {
                        // Each tap sends a new LinkAction that carries both the action and its
                        // analytics event.
                        atomInterface.event(AtomInterface.Event.LinkAction(viewBlueprint.action, viewBlueprint.eventAnalytics))
                    }
                } else {
                    it
                }
            }
            .padding(button.padding),
    ) {
        // The button's padding comes after clickable in the chain, so a tap on the padding around
        // the text still reaches the handler.
        AtomText(appearance = button.text, text = viewBlueprint.title)
    }
}
