/*
 * Turns the list's scroll position into a snapshot flow and hands every emitted value to
 * ThumbnailPositionCollector, which receives all of the shared page, offset, selector and scroll
 * state passed in.
 */
package ebook.reader

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import li.yapp.sdk.features.ebook.presentation.model.BookReaderPageState

/**
 * Suspends until the calling coroutine is cancelled, because collecting a snapshot flow does not
 * complete on its own.
 */
suspend fun BookReaderPageCollector(
    lazyListState: LazyListState,
    pageState: BookReaderPageState,
    onPageSelected: (BookReaderPageState) -> Unit,
    pageOffsets: MutableFloatState,
    selectedPageIndex: MutableIntState,
    isSelectorVisible: MutableIntState,
    thumbnailListState: MutableState<Boolean>,
    scrollTarget: MutableState<Boolean>,
    pageSelectionState: MutableState<Boolean>
){
    // snapshotFlow re-runs the supplier whenever the snapshot state it reads changes, and emits
    // only values that differ from the previous one.
    snapshotFlow(PageIndexPairSupplier(lazyListState, 1))
        .collect(
            ThumbnailPositionCollector(
                lazyListState = lazyListState,
                pageState = pageState,
                onPageSelected = onPageSelected,
                pageOffsets = pageOffsets,
                selectedPageIndex = selectedPageIndex,
                isSelectorVisible = isSelectorVisible,
                thumbnailListState = thumbnailListState,
                scrollTarget = scrollTarget,
                pageSelectionState = pageSelectionState
            )
        )
}
