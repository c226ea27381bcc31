/*
 * Maps the atom vertical alignment enum onto Compose alignment, vertical alignment and vertical
 * arrangement values.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.extension

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment

/**
 * The 2D alignment keeps content horizontally centred, so only the vertical position varies.
 */
internal val VerticalAlignment.composeAlignment: Alignment
    get() = when (this) {
        VerticalAlignment.Top -> Alignment.TopCenter
        VerticalAlignment.Center -> Alignment.Center
        VerticalAlignment.Bottom -> Alignment.BottomCenter
    }

/**
 * Serves places that take an Alignment.Vertical, such as HorizontalAlignment.composeAlignment,
 * which accepts exactly these three values.
 */
internal val VerticalAlignment.composeAlignmentVertical: Alignment.Vertical
    get() = when (this) {
        VerticalAlignment.Top -> Alignment.Top
        VerticalAlignment.Center -> Alignment.CenterVertically
        VerticalAlignment.Bottom -> Alignment.Bottom
    }

internal val VerticalAlignment.composeArrangementVertical: Arrangement.Vertical
    get() = when (this) {
        VerticalAlignment.Top -> Arrangement.Top
        VerticalAlignment.Center -> Arrangement.Center
        VerticalAlignment.Bottom -> Arrangement.Bottom
    }
