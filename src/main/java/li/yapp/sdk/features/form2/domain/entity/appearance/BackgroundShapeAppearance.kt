package li.yapp.sdk.features.form2.domain.entity.appearance

import java.util.EnumSet

/**
 * The background of a form part: a fill [color], a [border], rounded [corners] with a
 * [cornerRadius] in pixels or as a share of half the shorter side, and an [underline]. Widths are
 * pixels; a width of 0 or a colour of 0 draws nothing.
 */
data class BackgroundShapeAppearance(
    val color: Int,
    val border: Line,
    val cornerRadius: CornerRadius,
    val corners: EnumSet<Corner>,
    val underline: Line,
) {
    data class Line(
        val width: Int,
        val color: Int,
    )

    sealed class CornerRadius {
        abstract val isSet: Boolean

        data class Pixel(val value: Int) : CornerRadius() {
            override val isSet: Boolean get() = value > 0
        }

        /** [value] from 0 to 1: 1 rounds the shorter side into a half circle. */
        data class Percent(val value: Double) : CornerRadius() {
            override val isSet: Boolean get() = value > 0
        }
    }

    enum class Corner {
        TopLeft,
        TopRight,
        BottomRight,
        BottomLeft,
    }
}
