/*
 * Feeds the pager's current page into a PagerPageCollector, which also gets this slide's index,
 * content, the shared page and slide-count states, and the scroller holder.
 */
package app.carousel

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import li.yapp.sdk.features.atom.presentation.entity.block.CarouselBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.block.PagerScroller

private suspend fun CarouselPageObserver(
    pagerState: PagerState,
    index: Int,
    content: CarouselBlockViewBlueprint.Content,
    pageState: MutableState<Int>,
    slideCount: MutableState<Int>,
    blueprint: CarouselBlockViewBlueprint,
    scrollerState: MutableState<PagerScroller?>,
    scope: CoroutineScope,
) {
    // snapshotFlow emits only when currentPage changes, and collect suspends until the calling
    // coroutine is cancelled.
    snapshotFlow { pagerState.currentPage }
        .collect(
            PagerPageCollector(index, content, scope, pageState, slideCount, blueprint, scrollerState)
        )
}
