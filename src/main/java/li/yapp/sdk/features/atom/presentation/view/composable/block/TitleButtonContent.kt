/*
 * Lays out a title block that ends in a button: the title takes all the width the button leaves,
 * and the button is a Box styled from the blueprint's button appearance. The button's modifier
 * chain applies its margin, width cap, clip, background, optional border, optional click and inner
 * padding in that order. A tap sends a LinkAction with the button's action and analytics event to
 * atomInterface.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.block

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import li.yapp.sdk.features.atom.presentation.entity.block.TitleButtonBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomText
import li.yapp.sdk.features.atom.presentation.view.composable.extension.padding
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/**
 * The title on the start side and the button on the end side. Tapping the button sends its own
 * action with its analytics event; a button without an action is not tappable.
 */
@Composable
internal fun TitleButtonContent(blueprint: TitleButtonBlockViewBlueprint, atomInterface: AtomInterface) {
    // Shorthand for the button appearance used throughout the Box modifier chain.
    val button = blueprint.button
    // One shape is shared by the clip and the border, so the background, the ripple and the
    // outline all follow the same rounded corners.
    val shape = RoundedCornerShape(button.cornerRadius.composeDp)
    // Compose draws one border width, so the widest side is used; none when every side is 0.
    val borderWidth = with(button.border.width) { maxOf(left, top, right, bottom) }
    // Centres the title and the button on the same vertical line even when their heights differ.
    Row(verticalAlignment = Alignment.CenterVertically) {
        // weight(1f) lets the title fill whatever width the button does not take; a long title
        // wraps rather than pushing the button out.
        AtomText(
            modifier = Modifier.weight(1f),
            appearance = blueprint.text,
            text = blueprint.title,
        )
        // The margin sits outside the clip, so it stays transparent, while the final padding sits
        // inside the background. A maxWidth of 0 or less gives Dp.Unspecified, meaning no cap. The
        // border is added only when the widest side is above 0; side widths of 0, 2, 0 and 1 give
        // a 2 dp border on every side.
        Box(
            modifier = Modifier
                .padding(button.margin)
                .widthIn(max = blueprint.maxWidth.composeDp.takeIf { blueprint.maxWidth.value > 0f } ?: androidx.compose.ui.unit.Dp.Unspecified)
                .clip(shape)
                .background(Color(button.background.color))
                .let { if (borderWidth.value > 0f) it.border(borderWidth.composeDp, Color(button.border.color), shape) else it }
                .let {
                    // With no action the button is never made clickable, so it shows no ripple and
                    // sends no event.
                    if (blueprint.buttonAction.hasAction) {
                        // Placed after the clip, so the ripple is clipped to the rounded shape;
                        // placed before the inner padding, so the padded area is tappable as well.
                        it.clickable {
                            // The button's own action and analytics event are sent, not those of
                            // any enclosing block.
                            atomInterface.event(
                                AtomInterface.Event.LinkAction(blueprint.buttonAction, blueprint.buttonEventAnalytics),
                            )
                        }
                    } else {
                        // Passes the chain through unchanged so the padding after it still
                        // applies.
                        it
                    }
                }
                .padding(button.padding),
        ) {
            // The label is drawn inside the padded area with the button's own text appearance.
            AtomText(appearance = button.text, text = blueprint.buttonTitle)
        }
    }
}
