/*
 * Maps the atom horizontal alignment enum onto Compose alignments and arrangements, optionally
 * combined with a vertical position.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.extension

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import li.yapp.sdk.features.atom.domain.entity.appearance.HorizontalAlignment

/**
 * Picks the row from the vertical value first and then the column from the horizontal one, so
 * Right with Bottom gives BottomEnd; any vertical value other than Top, CenterVertically or Bottom
 * throws IllegalArgumentException.
 */
internal fun HorizontalAlignment.composeAlignment(
    verticalAlignment: Alignment.Vertical,
): Alignment = when (verticalAlignment) {
    Alignment.Top -> when (this) {
        // Left and Right map to Start and End, so they mirror under right-to-left layout.
        HorizontalAlignment.Left -> Alignment.TopStart
        HorizontalAlignment.Center -> Alignment.TopCenter
        HorizontalAlignment.Right -> Alignment.TopEnd
    }
    Alignment.CenterVertically -> when (this) {
        HorizontalAlignment.Left -> Alignment.CenterStart
        HorizontalAlignment.Center -> Alignment.Center
        HorizontalAlignment.Right -> Alignment.CenterEnd
    }
    Alignment.Bottom -> when (this) {
        HorizontalAlignment.Left -> Alignment.BottomStart
        HorizontalAlignment.Center -> Alignment.BottomCenter
        HorizontalAlignment.Right -> Alignment.BottomEnd
    }
    else -> throw IllegalArgumentException()
}

/**
 * Defaults to the vertical centre, so Left gives CenterStart.
 */
internal val HorizontalAlignment.composeAlignment: Alignment
    get() = composeAlignment(verticalAlignment = Alignment.CenterVertically)

internal val HorizontalAlignment.composeArrangementHorizontal: Arrangement.Horizontal
    get() = when (this) {
        HorizontalAlignment.Left -> Arrangement.Start
        HorizontalAlignment.Center -> Arrangement.Center
        HorizontalAlignment.Right -> Arrangement.End
    }
