/*
 * Turns snapshots of the visible lazy-list items into a BookReaderPageState that is passed to
 * onPageChanged. While isLoading is set, the first usable emission jumps the pager to the page in
 * pageIndexState, sets flagState and ends loading. Later emissions compute top, bottom and center
 * indices. flagState holds back callbacks until the view reaches the target page or the matching
 * end of the book, so positions passed through during the restore jump are not reported. The state
 * holders are shared with the caller, which sees the flag and loading changes.
 */
package ebook.reader

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import li.yapp.sdk.features.ebook.domain.entity.BookPagesData
import li.yapp.sdk.features.ebook.presentation.model.BookReaderCaller
import li.yapp.sdk.features.ebook.presentation.model.BookReaderPageState

class PageStateCollector(
    private val pagesData: BookPagesData,
    private val currentPage: Int,
    private val pager: LazyListState,
    private val viewportHeight: Float,
    private val onPageChanged: (BookReaderPageState) -> Unit,
    private val isLoading: MutableState<Boolean>,
    private val isDragging: MutableState<Boolean>,
    private val pageIndexState: MutableIntState,
    private val flagState: MutableState<Boolean>,
    private val scrollState: MutableIntState,
) : FlowCollector<Pair<*, List<LazyListItemInfo>>> {
    suspend fun updatePages(pair: Pair<*, List<LazyListItemInfo>>) {
        val (_, visibleElements) = pair
        // first() and last() below throw on an empty list, so an empty snapshot is ignored.
        if (visibleElements.isEmpty()) return
        val pageIndex = pageIndexState.value

        // While loading, jump once to the stored page and then leave the loading state.
        if (isLoading.value && !isDragging.value) {
            // An out-of-range stored index leaves isLoading set, so every later emission also ends
            // at this branch.
            if (pageIndex in 0..<pagesData.pageCount) {
                // Setting isDragging before suspending sends any later emission to the early
                // return below while isLoading is still true.
                isDragging.value = true
                delay(currentPage.toLong())
                pager.scrollToItem(pageIndexState.value, viewportHeight.toInt())
                flagState.value = true
                isLoading.value = false
            }
            return
        } else if (isLoading.value) return

        // True when the first item's bottom edge sits less than a viewport height below the list
        // top; offset -900, size 1000 and viewport 800 give 100 < 800.
        val isTabTruncated = visibleElements.first().offset + visibleElements.first().size < viewportHeight
        val isBottomTruncated =
            scrollState.value - visibleElements.last().offset < viewportHeight
        // Needs at least two items and compares the first item's bottom plus a viewport height
        // with the smaller of scrollState minus the second offset and the second item's size.
        val isScrollable = visibleElements.size >= 2 && visibleElements.first().offset + visibleElements.first().size +
                viewportHeight < minOf(scrollState.value - visibleElements[1].offset, visibleElements[1].size)
        val topIndex = visibleElements.first().index + if (isTabTruncated && isScrollable) 1 else 0
        val bottomIndex = visibleElements.last().index - if (isBottomTruncated) 1 else 0
        // Computed the same way as topIndex, so the center follows the top page.
        val centerIndex = visibleElements.first().index + if (isTabTruncated && isScrollable) 1 else 0
        // At an edge the flag also clears: with 10 pages, pageIndex 9 and last visible index 9,
        // the center may still be 8.
        if ((pageIndex == centerIndex || (pageIndex == 0 && visibleElements.first().index == 0) ||
                    (pageIndex == pagesData.pageCount - 1 && visibleElements.last().index == pagesData.pageCount - 1)
                    ) && flagState.value
        ) {
            flagState.value = false
        }
        // Once the flag is clear, every emission reports, even when the indices have not changed.
        if (!flagState.value) {
            onPageChanged(BookReaderPageState(topIndex, bottomIndex, centerIndex, BookReaderCaller.MAIN_CONTENT))
        }
    }

    override suspend fun emit(value: Pair<*, List<LazyListItemInfo>>) {
        updatePages(value)
    }
}
