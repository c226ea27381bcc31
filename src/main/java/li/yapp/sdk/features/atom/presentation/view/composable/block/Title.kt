/*
 * Renders a title block. Title passes the blueprint's background, border, margin, padding, corner
 * radius and elevation to AtomContainer and places TitleContent inside it, so the frame and the
 * text are drawn by separate composables. No click handler is passed here, unlike in the button
 * variant. PreviewTitle only builds a fixed blueprint so the block can be viewed in the IDE
 * preview.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.block

import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import androidx.compose.foundation.layout.d_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.core.domain.util.dp
import li.yapp.sdk.core.domain.util.sp
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.Font
import li.yapp.sdk.features.atom.domain.entity.appearance.Text
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.presentation.entity.block.TitleBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainer

//region [Preview]
@Preview
@Composable
fun PreviewTitle() {
    // These are sample values only, and nothing here is read outside the preview.
    Title(
        modifier = d_2.q(d_2.c(Modifier, 1.0f)),
        blueprint = TitleBlockViewBlueprint(
            name = "title",
            text = Text(
                font = Font(
                    color = Color.BLUE,
                    size = 20.sp,
                    style = Typeface.BOLD
                ),
                maxLines = 0,
                align = Text.Align.START
            ),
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
            elevation = 10.dp
        )
    )
}
//endregion

@Composable
internal fun Title(
    modifier: Modifier,
    blueprint: TitleBlockViewBlueprint,
) {
    // The blueprint's elevation is passed in as shadow, and the content is pinned to the top of
    // the container.
    AtomContainer(
        modifier = modifier,
        background = blueprint.background,
        border = blueprint.border,
        margin = blueprint.margin,
        padding = blueprint.padding,
        cornerRadius = blueprint.cornerRadius,
        shadow = blueprint.elevation,
        verticalAlignment = VerticalAlignment.Top
    ) {
        // The whole blueprint is passed on, so the text settings reach TitleContent without being
        // unpacked here.
        TitleContent(blueprint)
    }
}
