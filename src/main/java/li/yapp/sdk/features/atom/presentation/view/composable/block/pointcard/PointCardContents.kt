package li.yapp.sdk.features.atom.presentation.view.composable.block.pointcard

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import li.yapp.sdk.features.atom.presentation.entity.block.PointCardBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomText

/**
 * The accessory text of a point card, in its text appearance.
 */
@Composable
internal fun AccessoryTextContent(item: PointCardBlockViewBlueprint.AccessoryText) {
    AtomText(
        modifier = Modifier.fillMaxWidth(),
        appearance = item.appearance.text,
        text = item.text,
    )
}

/**
 * The error message of a point card, centred in the error's text colour.
 */
@Composable
internal fun PointCardErrorContent(blueprint: PointCardBlockViewBlueprint.Item.Error) {
    Text(
        text = blueprint.message,
        modifier = Modifier.fillMaxWidth(),
        color = Color(blueprint.textColor),
        fontSize = 14.sp,
        textAlign = TextAlign.Center,
    )
}
