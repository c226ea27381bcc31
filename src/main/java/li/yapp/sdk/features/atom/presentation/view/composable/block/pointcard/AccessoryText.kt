/*
 * Renders a point card accessory text item by placing AccessoryTextContent inside a full-width
 * AtomContainer whose background, border, margin, padding, corner radius and elevation all come
 * from the item's appearance.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.block.pointcard

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.presentation.entity.block.PointCardBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainer

@Composable
internal fun AccessoryText(item: PointCardBlockViewBlueprint.AccessoryText) {
    AtomContainer(
        modifier = Modifier.fillMaxWidth(),
        background = item.appearance.background,
        verticalAlignment = VerticalAlignment.Top,
        border = item.appearance.border,
        margin = item.appearance.margin,
        padding = item.appearance.padding,
        cornerRadius = item.appearance.cornerRadius,
        elevation = item.appearance.elevation,
    ) {
        AccessoryTextContent(item)
    }
}
