/*
 * Jumps a Compose pager, without animation, to the selectedPosition of the given page state,
 * suspending until the pager has moved.
 */
package ebook.reader

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import li.yapp.sdk.features.ebook.presentation.model.BookReaderPageState

class ScrollToSelectedPage(
    private val scroller: PagerState,
    private val pageState: BookReaderPageState
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        scroller.scrollToPage(pageState.selectedPosition)
    }
}
