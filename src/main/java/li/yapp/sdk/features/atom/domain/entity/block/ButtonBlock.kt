package li.yapp.sdk.features.atom.domain.entity.block

import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.BlockAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.Button

/** A block holding one button; a tap runs [action]. */
data class ButtonBlock(
    val id: String,
    val title: String,
    val action: Action,
    val eventAnalytics: EventAnalytics,
    val button: Button,
    val appearance: BlockAppearance,
) : Block
