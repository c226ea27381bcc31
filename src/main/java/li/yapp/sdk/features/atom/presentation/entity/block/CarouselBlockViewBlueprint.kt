package li.yapp.sdk.features.atom.presentation.entity.block

import android.net.Uri
import kotlinx.coroutines.flow.StateFlow
import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.appearance.block.CarouselBlockAppearance
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint

/**
 * A carousel block. Its items arrive as content, which may change while the block is shown.
 */
data class CarouselBlockViewBlueprint(
    val content: StateFlow<Content>,
    val loopEnabled: Boolean,
    val itemDividerWidth: Float,
    val animationSettings: AnimationSettings,
    val paginationControl: PaginationControl,
    val indicator: CarouselBlockAppearance.Indicator,
) : BlockViewBlueprint {

    /**
     * The items, the padding around them and the share of the width one item takes.
     */
    data class Content(
        val items: List<ViewBlueprint>,
        val padding: RectDp,
        val itemWidthFraction: Float,
    )

    /**
     * Auto-scroll (delay before the first step in seconds, interval in milliseconds), the scroll
     * duration in milliseconds, and whether neighbouring items shrink.
     */
    data class AnimationSettings(
        val autoScrollEnabled: Boolean,
        val autoScrollDelay: Double,
        val autoScrollInterval: Long,
        val scrollDurationMillis: Long,
        val scaleEnabled: Boolean,
    )

    /**
     * The previous and next arrows: their icons (null for the bundled ones), size and offset from
     * the edge.
     */
    data class PaginationControl(
        val hidden: Boolean,
        val leftImageUri: Uri?,
        val rightImageUri: Uri?,
        val size: Dp,
        val offset: Dp,
    )
}
