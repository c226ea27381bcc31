package li.yapp.sdk.features.atom.domain.entity.block

import li.yapp.sdk.features.atom.domain.entity.appearance.BlockAppearance
import li.yapp.sdk.features.atom.domain.entity.item.Item

/** A row of items that scrolls sideways, each [itemWidthFraction] of the row's width. */
data class HorizontalScrollBlock(
    val id: String,
    val items: List<Item>,
    val itemWidthFraction: Float,
    val appearance: BlockAppearance,
) : Block
