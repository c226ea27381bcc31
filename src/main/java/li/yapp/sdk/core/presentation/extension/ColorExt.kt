package li.yapp.sdk.core.presentation.extension

import androidx.compose.ui.graphics.Color

/**
 * Parses a colour string such as "#RRGGBB" or "#AARRGGBB" (android.graphics.Color rules).
 * A malformed string throws IllegalArgumentException.
 */
fun Color.Companion.parse(colorString: String): Color =
    Color(android.graphics.Color.parseColor(colorString))

/**
 * Blends this colour at the given alpha over white and returns the opaque result:
 * red (1,0,0) at 0.3f becomes (1, 0.7, 0.7).
 */
fun Color.alphaBlending(alpha: Float): Color =
    Color(
        red = red * alpha + (1 - alpha),
        green = green * alpha + (1 - alpha),
        blue = blue * alpha + (1 - alpha),
        alpha = 1.0f,
    )
