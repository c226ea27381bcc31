package li.yapp.sdk.features.atom.presentation.entity.block

import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border

/**
 * A block whose items the main space lays out as items of its own inside the block's frame; the
 * main space draws the frame.
 */
interface GridBlockViewBlueprint : BlockViewBlueprint {
    val background: Background
    val border: Border
    val margin: RectDp
    val cornerRadius: Dp
    val elevation: Dp
}
