package li.yapp.sdk.features.atom.domain.entity.appearance

import li.yapp.sdk.core.domain.util.Sp

/**
 * Colour as ARGB, size, and style as an android.graphics.Typeface style constant.
 */
data class Font(
    val color: Int,
    val size: Sp,
    val style: Int,
) {
    /** The Typeface style constant (NORMAL, BOLD, ITALIC, BOLD_ITALIC). */
    val typeface: Int
        get() = style
}
