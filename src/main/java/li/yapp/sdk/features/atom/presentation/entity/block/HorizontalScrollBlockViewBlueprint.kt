package li.yapp.sdk.features.atom.presentation.entity.block

import kotlinx.coroutines.flow.StateFlow
import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint

/**
 * A horizontally scrolling row of items. content is null until the items are known; one item
 * takes itemWidthFractionHint of the row's width.
 */
data class HorizontalScrollBlockViewBlueprint(
    val content: StateFlow<Content?>,
    val itemWidthFractionHint: Float,
    val background: Background,
    val border: Border,
    val margin: RectDp,
    @get:JvmName("getCornerRadius_La96OBg") val cornerRadius: Dp,
    @get:JvmName("getElevation_La96OBg") val elevation: Dp,
) : BlockViewBlueprint {

    data class Content(
        val items: List<Item>,
        val padding: RectDp,
    )

    data class Item(
        val blueprint: ViewBlueprint,
    )
}
