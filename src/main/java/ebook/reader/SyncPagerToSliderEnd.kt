/*
 * Installs pointer handling by passing d a SliderGestureHandler built with 3, a null second
 * argument and a TapCallbackLambda built with 1, both sharing listState. SyncPagerToSliderStart
 * passes 1 and 0 instead.
 */
package ebook.reader

import V.d
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

class SyncPagerToSliderEnd(
    private val listState: MutableFloatState,
    private val indexState: MutableState<Boolean>,
    private val onScroll: () -> Unit
) {
    suspend operator fun invoke(scope: PointerInputScope) {
        scope.d(
            SliderGestureHandler(listState, indexState, 3),
            null,
            TapCallbackLambda(onScroll, listState, 1)
        )
    }
}
