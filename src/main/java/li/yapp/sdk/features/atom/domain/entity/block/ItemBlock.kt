package li.yapp.sdk.features.atom.domain.entity.block

import li.yapp.sdk.features.atom.domain.entity.item.Item

/** An item standing alone in a group. */
data class ItemBlock(
    val item: Item,
) : Block
