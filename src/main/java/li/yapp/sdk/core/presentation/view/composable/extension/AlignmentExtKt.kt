/*
 * Combines a horizontal and a vertical alignment into one two-axis Alignment, starting from either
 * axis. Both extension functions pass their values to one lookup, which maps each of the nine
 * pairs of Start, CenterHorizontally or End with Top, CenterVertically or Bottom to the matching
 * Compose constant. A value on either axis that does not equal one of those three throws
 * IllegalArgumentException.
 */
package li.yapp.sdk.core.presentation.view.composable.extension

import androidx.compose.ui.Alignment

fun Alignment.Horizontal.combineWith(verticalAlignment: Alignment.Vertical): Alignment {
    // The arguments are swapped so the vertical value comes first, as the lookup expects; for
    // example Alignment.End.combineWith(Alignment.Top) gives TopEnd.
    return resolveAlignment(verticalAlignment, this)
}

fun Alignment.Vertical.combineWith(horizontalAlignment: Alignment.Horizontal): Alignment {
    return resolveAlignment(this, horizontalAlignment)
}

private fun resolveAlignment(
    verticalAlignment: Alignment.Vertical,
    horizontalAlignment: Alignment.Horizontal
): Alignment {
    return when (verticalAlignment) {
        Alignment.Top -> {
            when (horizontalAlignment) {
                Alignment.Start -> Alignment.TopStart
                Alignment.CenterHorizontally -> Alignment.TopCenter
                Alignment.End -> Alignment.TopEnd
                else -> throw IllegalArgumentException()
            }
        }
        Alignment.CenterVertically -> {
            when (horizontalAlignment) {
                Alignment.Start -> Alignment.CenterStart
                Alignment.CenterHorizontally -> Alignment.Center
                Alignment.End -> Alignment.CenterEnd
                else -> throw IllegalArgumentException()
            }
        }
        Alignment.Bottom -> {
            when (horizontalAlignment) {
                Alignment.Start -> Alignment.BottomStart
                Alignment.CenterHorizontally -> Alignment.BottomCenter
                Alignment.End -> Alignment.BottomEnd
                else -> throw IllegalArgumentException()
            }
        }
        else -> throw IllegalArgumentException()
    }
}
