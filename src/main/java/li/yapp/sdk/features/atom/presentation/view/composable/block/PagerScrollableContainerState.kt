/*
 * Reports a carousel pager's window bounds to nested content. It also reports scrolling whenever
 * this pager or any outer container is scrolling.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.block

import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.geometry.Rect
import li.yapp.sdk.features.atom.presentation.view.composable.util.AtomScrollableContainerState

internal class PagerScrollableContainerState(
    private val containerBounds: Rect,
    private val pagerState: PagerState,
    private val parentState: AtomScrollableContainerState?,
) : AtomScrollableContainerState {
    override val containerBoundsInWindow: Rect
        get() = containerBounds

    /**
     * A missing parent counts as not scrolling, so the result then depends only on the pager.
     */
    override val isScrollInProgress: Boolean
        get() = pagerState.isScrollInProgress
            .or(parentState?.isScrollInProgress == true)
}
