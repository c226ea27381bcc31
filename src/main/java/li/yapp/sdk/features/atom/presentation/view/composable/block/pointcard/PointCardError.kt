/*
 * Shows a point card error message in an AtomContainer styled from the error blueprint's colors,
 * border, margin, corner radius and elevation, with PointCardErrorContent supplying the message.
 * Any background image URI is dropped and the padding is fixed, so the error box looks the same
 * whatever padding the blueprint carries.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.block.pointcard

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.core.domain.util.dp
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.presentation.entity.block.PointCardBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainer

@Composable
internal fun PointCardError(modifier: Modifier, blueprint: PointCardBlockViewBlueprint.Item.Error) {
    AtomContainer(
        modifier = modifier,
        background = blueprint.background.copy(uri = Uri.EMPTY),
        verticalAlignment = VerticalAlignment.Top,
        border = blueprint.border,
        margin = blueprint.margin,
        padding = RectDp(12.dp, 60.dp, 12.dp, 60.dp),
        cornerRadius = blueprint.cornerRadius,
        elevation = blueprint.elevation,
    ) {
        PointCardErrorContent(blueprint)
    }
}

@Preview
@Composable
private fun Preview() {
    // Preview builds an Error blueprint positionally, with sample color ints, a border, margin,
    // corner radius, elevation, text color and a message string.
    PointCardError(
        Modifier,
        PointCardBlockViewBlueprint.Item.Error(
            Background(-16776961, Uri.EMPTY),
            Border(-65536, RectDp(10.dp, 10.dp, 10.dp, 10.dp)),
            RectDp(10.dp, 10.dp, 10.dp, 10.dp),
            20.dp,
            10.dp,
            -1,
            "\u30a8\u30e9\u30fc\u30e1\u30c3\u30bb\u30fc\u30b8\u3092\u3053\u3053\u306b\u8868\u793a\u3057\u307e\u3059\u3002",
        ),
    )
}
