/*
 * Keeps the thumbnail strip in step with the slider. It copies sliderIndexState into
 * selectedIndexState and, unless the slider is the current caller, waits 50 ms and then animates
 * the list toward the selected thumbnail.
 */
package ebook.reader

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import java.util.Objects
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import li.yapp.sdk.features.ebook.presentation.model.BookReaderCaller
import li.yapp.sdk.features.ebook.presentation.model.BookReaderPageState

class ThumbnailScrollEffect(
    private val pageState: BookReaderPageState,
    private val padding: Int,
    private val listState: LazyListState,
    private val selectedIndexState: MutableIntState,
    private val sliderIndexState: MutableIntState,
    private val callerState: MutableState<BookReaderCaller?>,
    private val itemSizeState: MutableFloatState,
    private val viewportSizeState: MutableFloatState
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // A slider-driven page change whose selection already matches needs no update or scroll.
        if (pageState.lastCaller == BookReaderCaller.SLIDER && selectedIndexState.value == sliderIndexState.value) return
        selectedIndexState.value = sliderIndexState.value
        // While the slider is the caller, the selection updates but the strip stays where it is.
        if (callerState.value == BookReaderCaller.SLIDER) return
        delay(50)
        // Offset that centers the selected thumbnail in the viewport.
        val offset = -(itemSizeState.value - viewportSizeState.value - padding) / 2
        val caller = callerState.value
        selectedIndexState.value
        Objects.toString(caller)
        // Reads selectedIndexState again after the delay, so a change made during the wait is the
        // one scrolled to.
        listState.animateScrollToItem(selectedIndexState.value, offset.toInt())
    }
}
