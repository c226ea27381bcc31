package li.yapp.sdk.features.atom.presentation.view.composable.util

import androidx.compose.ui.geometry.Rect

/**
 * A scrolling container around atom content: where it is in the window and whether it scrolls.
 */
interface AtomScrollableContainerState {
    val containerBoundsInWindow: Rect
    val isScrollInProgress: Boolean
}
