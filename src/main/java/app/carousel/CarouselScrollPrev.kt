/*
 * Animates the carousel one page back, doing nothing while no scroller is set.
 */
package app.carousel

import androidx.compose.runtime.MutableState
import li.yapp.sdk.features.atom.presentation.view.composable.block.PagerScroller

private suspend fun CarouselScrollPrev(carouselState: MutableState<PagerScroller?>) {
    carouselState.value?.animateScrollToPrev()
}
