package li.yapp.sdk.features.atom.domain.entity.block

import li.yapp.sdk.features.atom.domain.entity.appearance.BlockAppearance

/** A block showing one title. */
data class TitleBlock(
    val id: String,
    val title: String,
    val appearance: BlockAppearance,
) : Block
