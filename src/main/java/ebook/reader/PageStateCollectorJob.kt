/*
 * Runs the page-tracking loop. It builds a snapshotFlow from PageIndexPairSupplier over the pager
 * and collects it with a PageStateCollector that shares this job's state holders, with initialPage
 * passed as its currentPage. The call suspends for as long as collection continues.
 */
package ebook.reader

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import li.yapp.sdk.features.ebook.domain.entity.BookPagesData
import li.yapp.sdk.features.ebook.presentation.model.BookReaderPageState

class PageStateCollectorJob(
    private val pager: LazyListState,
    private val pagesData: BookPagesData,
    private val initialPage: Int,
    private val viewportHeight: Float,
    private val onPageChanged: (BookReaderPageState) -> Unit,
    private val isLoading: MutableState<Boolean>,
    private val isDragging: MutableState<Boolean>,
    private val pageIndexState: MutableIntState,
    private val flagState: MutableState<Boolean>,
    private val scrollState: MutableIntState
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // snapshotFlow re-reads the supplier when the Compose state it reads changes, and emits
        // only values that differ from the previous one.
        snapshotFlow(
            PageIndexPairSupplier(pager, 0)
        ).collect(
            PageStateCollector(
                pagesData,
                initialPage,
                pager,
                viewportHeight.toFloat(),
                onPageChanged,
                isLoading,
                isDragging,
                pageIndexState,
                flagState,
                scrollState
            )
        )
    }
}
