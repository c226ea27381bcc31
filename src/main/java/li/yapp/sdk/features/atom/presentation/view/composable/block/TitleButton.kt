/*
 * Renders a block that combines a title, an image and a button, framed by AtomContainer. A tap on
 * the block itself becomes a LinkAction event that carries the block's action and eventAnalytics
 * and is sent through atomInterface. The button has its own buttonAction and buttonEventAnalytics
 * in the blueprint, and TitleButtonContent receives atomInterface, so its events travel the same
 * path. A block whose action has no target gets no click handler at all. The preview wires in a
 * stub interface whose methods do nothing.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.block

import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import androidx.compose.foundation.layout.d_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.core.domain.util.dp
import li.yapp.sdk.core.domain.util.sp
import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.Button
import li.yapp.sdk.features.atom.domain.entity.appearance.Font
import li.yapp.sdk.features.atom.domain.entity.appearance.HorizontalAlignment
import li.yapp.sdk.features.atom.domain.entity.appearance.Text
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.presentation.entity.block.TitleButtonBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainer
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/**
 * This is a bare Float with no unit attached, so any reader must decide which unit 70 is in.
 */
const val buttonHeight = 70f

//region [Preview]
@Preview
@Composable
fun PreviewTitleButton() {
    // The preview fills every blueprint field with fixed samples, including two separate actions
    // and two analytics records: one pair for the block and one for the button.
    TitleButton(
        modifier = d_2.q(d_2.c(Modifier, 1.0f)),
        blueprint = TitleButtonBlockViewBlueprint(
            background = Background(
                color = Color.GRAY,
                imageUri = Uri.EMPTY
            ),
            border = Border(
                color = Color.WHITE,
                width = RectDp(1.dp, 1.dp, 1.dp, 1.dp)
            ),
            margin = RectDp(10.dp, 4.dp, 10.dp, 4.dp),
            padding = RectDp(10.dp, 10.dp, 10.dp, 10.dp),
            cornerRadius = 10.dp,
            elevation = 10.dp,
            maxWidth = 10.dp,
            text = Text(
                Font(
                    color = Color.BLUE,
                    size = 20.sp,
                    style = Typeface.BOLD
                ),
                maxLines = 0,
                align = Text.Align.START
            ),
            button = Button(
                Background(
                    color = Color.YELLOW,
                    Uri.EMPTY
                ),
                Border(
                    color = Color.BLACK,
                    width = RectDp(2.dp, 2.dp, 2.dp, 2.dp)
                ),
                RectDp.EMPTY,
                RectDp(4.dp, 4.dp, 4.dp, 4.dp),
                10.dp,
                10.dp,
                4.dp,
                Text(
                    Font(
                        color = Color.RED,
                        size = 16.sp,
                        style = Typeface.NORMAL
                    ),
                    maxLines = 0,
                    align = Text.Align.START
                ),
                false,
                false,
                Button.IconPosition.END,
                HorizontalAlignment.Left
            ),
            title = "title",
            buttonTitle = "button",
            imageUri = Uri.parse("https://brand.example/logo.png"),
            action = Action(
                url = Uri.parse("http://app.example/api/cell_tap"),
                mimeType = "application/json",
                modal = ""
            ),
            eventAnalytics = EventAnalytics(
                actionName = "event_category_action",
                label = "event_label_action"
            ),
            buttonAction = Action(
                url = Uri.parse("http://app.example/button_tap.html"),
                mimeType = "text/html",
                modal = ""
            ),
            buttonEventAnalytics = EventAnalytics(
                actionName = "event_category_button_action",
                label = "event_label_button_action"
            )
        ),
        atomInterface = object : AtomInterface {
            // Events are dropped, so taps in the preview have no effect.
            override fun event(event: AtomInterface.Event) {}
            // Measurement reports are ignored as well.
            override fun reportSpaceMeasurementResult(contentsHeight: androidx.compose.ui.unit.Dp, margin: RectDp, padding: RectDp) {}
        }
    )
}
//endregion

@Composable
internal fun TitleButton(
    modifier: Modifier,
    blueprint: TitleButtonBlockViewBlueprint,
    atomInterface: AtomInterface,
) {
    // The container setup matches the plain title block, with elevation passed as shadow and
    // content aligned to the top; only the click handler differs.
    AtomContainer(
        modifier = modifier,
        background = blueprint.background,
        border = blueprint.border,
        margin = blueprint.margin,
        padding = blueprint.padding,
        cornerRadius = blueprint.cornerRadius,
        shadow = blueprint.elevation,
        verticalAlignment = VerticalAlignment.Top,
        onClick = if (blueprint.action.hasAction) {
            { atomInterface.event(AtomInterface.Event.LinkAction(blueprint.action, blueprint.eventAnalytics)) }
        } else {
            // When there is no action, the container gets null instead of a lambda, so a tap on
            // the block sends no event.
            null
        }
    ) {
        // atomInterface is forwarded so the content can raise its own events, separate from the
        // block-wide tap above.
        TitleButtonContent(blueprint, atomInterface)
    }
}
