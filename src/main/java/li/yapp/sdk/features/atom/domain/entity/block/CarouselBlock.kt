package li.yapp.sdk.features.atom.domain.entity.block

import li.yapp.sdk.features.atom.domain.entity.appearance.BlockAppearance
import li.yapp.sdk.features.atom.domain.entity.item.Item

/**
 * Items shown one page at a time, each [itemWidthFraction] of the width, [itemDividerWidth] apart;
 * with [autoScrollInterval] above 0 (ms) the pages turn by themselves.
 */
data class CarouselBlock(
    val id: String,
    val items: List<Item>,
    val itemWidthFraction: Float,
    val itemDividerWidth: Float,
    val loop: Boolean,
    val autoScrollInterval: Long,
    val indicatorHidden: Boolean,
    val paginationHidden: Boolean,
    val appearance: BlockAppearance,
) : Block
