/*
 * Holds everything needed to draw one button block, with the tap's action and its analytics event
 * kept side by side. The nested Appearance holds the block's frame, kept apart from the button's
 * own look in button.
 */
package li.yapp.sdk.features.atom.presentation.entity.block

import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.Button
import li.yapp.sdk.features.atom.domain.entity.appearance.HorizontalAlignment

/**
 * A block holding one button: its title, the button's look, what a tap does, and the block frame.
 */
data class ButtonBlockViewBlueprint(
    val title: String,
    val button: Button,
    val action: Action,
    val eventAnalytics: EventAnalytics,
    val appearance: Appearance,
) : BlockViewBlueprint {
    /**
     * buttonAlignment sets where the button sits across the block's width; the other fields style
     * the block's frame, not the button itself.
     */
    data class Appearance(
        val buttonAlignment: HorizontalAlignment,
        val background: Background,
        val border: Border,
        val margin: RectDp,
        val padding: RectDp,
        val cornerRadius: Dp,
        val elevation: Dp,
    )
}
