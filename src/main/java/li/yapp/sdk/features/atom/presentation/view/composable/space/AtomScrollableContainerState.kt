package li.yapp.sdk.features.atom.presentation.view.composable.space

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Rect
import li.yapp.sdk.features.atom.presentation.view.composable.util.AtomScrollableContainerState as ScrollableContainerState

/**
 * The main space as the scrolling container of its atoms: its bounds in the window as last laid out,
 * and whether it is scrolling.
 */
class AtomScrollableContainerState(
    private val mainSpaceState: MainSpaceState,
    private val bounds: MutableState<Rect>,
) : ScrollableContainerState {
    override val containerBoundsInWindow: Rect
        get() = bounds.value

    override val isScrollInProgress: Boolean
        get() = mainSpaceState.isScrollInProgress
}
