package li.yapp.sdk.features.atom.presentation.view.composable.block

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.HorizontalScrollBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainer

/**
 * A horizontal scroll block. Before its content is known it keeps the space of one item (a square
 * of 1 / itemWidthFractionHint); with no items it takes no height; else the items scroll in a row
 * inside the block's frame, each keyed by its index and drawn by content.
 */
@Composable
internal fun HorizontalScroll(
    modifier: Modifier,
    viewBlueprint: HorizontalScrollBlockViewBlueprint,
    content: @Composable (ViewBlueprint) -> Unit,
) {
    val blockContent = viewBlueprint.content.collectAsState().value
    val fullWidth = modifier.fillMaxWidth()
    when {
        blockContent == null -> Spacer(fullWidth.aspectRatio(1 / viewBlueprint.itemWidthFractionHint))
        blockContent.items.isEmpty() -> Spacer(fullWidth.wrapContentHeight())
        else -> AtomContainer(
            modifier = fullWidth,
            background = viewBlueprint.background,
            verticalAlignment = VerticalAlignment.Top,
            border = viewBlueprint.border,
            margin = viewBlueprint.margin,
            padding = RectDp.EMPTY,
            cornerRadius = viewBlueprint.cornerRadius,
            elevation = viewBlueprint.elevation,
        ) {
            val padding = blockContent.padding
            LazyRow(
                modifier = Modifier.fillMaxWidth(),
                contentPadding = PaddingValues(
                    start = padding.left.composeDp,
                    top = padding.top.composeDp,
                    end = padding.right.composeDp,
                    bottom = padding.bottom.composeDp,
                ),
            ) {
                itemsIndexed(blockContent.items, key = { index, _ -> index }) { _, item ->
                    androidx.compose.foundation.layout.Box(
                        modifier = Modifier.fillParentMaxWidth(viewBlueprint.itemWidthFractionHint),
                    ) {
                        content(item.blueprint)
                    }
                }
            }
        }
    }
}
