package app.carousel

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import li.yapp.sdk.features.atom.presentation.entity.block.CarouselBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.block.PagerScroller

private suspend fun CarouselAutoScroll(
    blueprint: CarouselBlockViewBlueprint,
    autoScrollEnabled: MutableState<Boolean>,
    scrollerState: MutableState<PagerScroller?>,
    scope: CoroutineScope,
) {
    // The configured delay is in seconds.
    val autoScrollDelayMs = (blueprint.animationSettings.autoScrollDelay * 1000).toLong()
    // For example, 2.5 seconds gives 2500 ms, and sub-millisecond fractions are truncated.
    delay(autoScrollDelayMs)
    // Checked after the wait, since scrolling may have been disabled or the scope cancelled
    // meanwhile.
    if (scope.isActive && autoScrollEnabled.value) {
        scrollerState.value?.animateScrollToNext()
    }
}

/**
 * CarouselAutoScroll as the block that PagerPageCollector launches for a page it hears: it waits
 * and steps once, in the scope it is launched in.
 */
internal class CarouselAutoScroll(
    private val blueprint: CarouselBlockViewBlueprint,
    private val autoScrollEnabled: MutableState<Boolean>,
    private val scrollerState: MutableState<PagerScroller?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = CarouselAutoScroll(blueprint, autoScrollEnabled, scrollerState, scope)
}
