package li.yapp.sdk.features.atom.domain.entity.appearance.block

import li.yapp.sdk.core.domain.util.Dp

class CarouselBlockAppearance {
    /**
     * Page indicator: dots (CIRCLE) or bars (LINE), over the items (OVERLAP) or below them (BOTTOM).
     */
    data class Indicator(
        val hidden: Boolean,
        val position: Position,
        val offset: Dp,
        val shape: Shape,
        val color: Int,
        val activeColor: Int,
        val circleSize: Dp,
        val circleGapX: Dp,
        val lineWidth: Dp,
        val lineHeight: Dp,
        val lineRounded: Boolean,
        val lineGapX: Dp,
    ) {
        enum class Position {
            OVERLAP,
            BOTTOM,
        }

        enum class Shape {
            CIRCLE,
            LINE,
        }
    }
}
