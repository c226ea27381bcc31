/*
 * Click handler that reports a page-selector choice by copying the page state with a new position
 * and PAGE_SELECTOR as caller, unless the tapped index is already selected.
 */
package ebook.reader

import androidx.compose.runtime.MutableIntState
import li.yapp.sdk.features.ebook.presentation.model.BookReaderCaller
import li.yapp.sdk.features.ebook.presentation.model.BookReaderPageState

class ThumbnailSelectAction(
    private val pageIndex: Int,
    private val onPageSelected: (BookReaderPageState) -> Unit,
    private val pageState: BookReaderPageState,
    private val pageNumber: Int,
    private val selectedIndexState: MutableIntState
):()->Unit{
    override fun invoke() {
        val selectedIndex = selectedIndexState.intValue
        // Tapping index 3 while 3 is selected sends nothing.
        if(pageIndex != selectedIndex){
            val state =
                pageState.copy(
                    selectedPosition = pageNumber,
                    lastCaller = BookReaderCaller.PAGE_SELECTOR
                )
            onPageSelected(state)
        }
    }
}
