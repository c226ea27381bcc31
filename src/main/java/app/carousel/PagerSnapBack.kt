package app.carousel

import kotlin.math.abs
import kotlinx.coroutines.delay
import li.yapp.sdk.features.atom.presentation.view.composable.block.PagerScroller

// Waits for the scroll duration, then settles the pager on its current page if it stopped between pages.
private suspend fun PagerSnapBack(scroller: PagerScroller) {
    // The wait lets the scroll animation end before the page offset is checked.
    delay(scroller.durationMillis)
    // A nonzero fraction in either direction means the pager stopped partway between two pages.
    if (abs(scroller.pagerState.currentPageOffsetFraction) > 0f) {
        scroller.pagerState.scrollToPage(scroller.pagerState.currentPage, 0f)
    }
}
