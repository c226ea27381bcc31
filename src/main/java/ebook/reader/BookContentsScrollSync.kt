/*
 * Scrolls a lazy list to the reader's selected page, but only when the list is idle, has visible
 * items, and the selection is in range and did not come from the main content.
 */
package ebook.reader

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import li.yapp.sdk.features.ebook.domain.entity.BookPagesData
import li.yapp.sdk.features.ebook.presentation.model.BookReaderCaller
import li.yapp.sdk.features.ebook.presentation.model.BookReaderPageState

suspend fun BookContentsScrollSync(
    lazyListState: LazyListState,
    bookPagesData: BookPagesData,
    pageState: BookReaderPageState,
    scrollOffset: Float,
    selectedIndexState: MutableIntState,
    isScrolling: MutableState<Boolean>
) {
    // Skipped while a scroll is running and before the first layout, when no items are visible
    // yet.
    if(!lazyListState.isScrollInProgress && lazyListState.layoutInfo.visibleItemsInfo.isNotEmpty()) {
        bookPagesData.pageCount.let { pageCount ->
            // Follow the selected page unless the selection came from the main content itself
            if (pageState.selectedPosition in 0 until pageCount && pageState.lastCaller != BookReaderCaller.MAIN_CONTENT) {
                selectedIndexState.intValue = pageState.selectedPosition
                isScrolling.value = true
                // toInt truncates the offset, so 12.7 scrolls by 12 pixels; isScrolling stays true
                // here and must be cleared elsewhere.
                lazyListState.scrollToItem(selectedIndexState.intValue, scrollOffset.toInt())
            }
        }
    }
}
