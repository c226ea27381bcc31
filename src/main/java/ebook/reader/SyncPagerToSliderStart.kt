/*
 * Installs pointer handling by passing d a SliderGestureHandler built with 1, a null second
 * argument and a TapCallbackLambda built with 0, both sharing listState. SyncPagerToSliderEnd
 * passes 3 and 1 instead.
 */
package ebook.reader

import V.d
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

class SyncPagerToSliderStart(
    private val listState: MutableFloatState,
    private val indexState: MutableState<Boolean>,
    private val onScroll: () -> Unit
) {
    suspend operator fun invoke(scope: PointerInputScope) {
        scope.d(
            SliderGestureHandler(listState, indexState, 1),
            null,
            TapCallbackLambda(onScroll, listState, 0)
        )
    }
}
