package li.yapp.sdk.features.atom.domain.entity.appearance.element

import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp

/**
 * Placement, size and margin of an accessory laid over an item.
 */
data class AccessoryAppearance<P : AccessoryAppearance.Position>(
    val position: P,
    val size: Size,
    val margin: RectDp,
) {
    data class Size(
        val width: Dp,
        val height: Dp,
    )

    sealed interface Position {
        /** Around the contents of an item. */
        enum class Outer : Position {
            TopLeft,
            TopCenter,
            TopRight,
            BottomLeft,
            BottomCenter,
            BottomRight,
        }

        /** Inside an image. */
        enum class Inner : Position {
            TopLeft,
            TopCenter,
            TopRight,
            CenterLeft,
            Center,
            CenterRight,
            BottomLeft,
            BottomCenter,
            BottomRight,
        }
    }
}
