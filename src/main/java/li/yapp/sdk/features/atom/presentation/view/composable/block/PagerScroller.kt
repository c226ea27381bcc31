/*
 * Animates a pager by a fixed pixel distance rather than by page index, so each step lands on the
 * next or previous item only as long as pageStepPx matches one item plus its gap. Every public
 * scroll method ends in the private scrollBy, which runs animateScrollBy with a tween lasting the
 * blueprint's scroll duration.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.block

import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.pager.PagerState
import li.yapp.sdk.features.atom.presentation.entity.block.CarouselBlockViewBlueprint

/**
 * Scrolls a carousel pager by one item: pageStepPx is the pixel distance of one item plus its gap.
 */
class PagerScroller(
    val pagerState: PagerState,
    private val pageStepPx: Float,
    animationSettings: CarouselBlockViewBlueprint.AnimationSettings,
) {
    /**
     * Taken once from the animation settings when the scroller is built; later changes to the
     * settings do not reach an existing scroller.
     */
    val durationMillis: Long = animationSettings.scrollDurationMillis

    /**
     * A positive distance moves the pager forward by one step of pageStepPx pixels.
     */
    suspend fun scrollToNextPage() = scrollBy(pageStepPx)

    /**
     * The same step negated, so the pager moves back by exactly the distance a forward step
     * covers.
     */
    suspend fun scrollToPreviousPage() = scrollBy(-pageStepPx)

    /**
     * Same as scrollToNextPage; both names lead to the same animated scroll.
     */
    suspend fun animateScrollToNext() = scrollToNextPage()

    /**
     * Same as scrollToPreviousPage.
     */
    suspend fun animateScrollToPrev() = scrollToPreviousPage()

    /**
     * Suspends until the animation ends, so a caller that chains steps waits for each one to
     * finish before the next starts.
     */
    private suspend fun scrollBy(distance: Float) {
        // The tween needs an Int duration, so the Long setting is narrowed here; a 300 ms setting
        // becomes a 300 ms linear-timed tween.
        pagerState.animateScrollBy(distance, tween(durationMillis = durationMillis.toInt()))
    }
}
