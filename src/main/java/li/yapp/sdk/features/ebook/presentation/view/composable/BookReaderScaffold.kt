package li.yapp.sdk.features.ebook.presentation.view.composable

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import li.yapp.sdk.features.ebook.presentation.viewmodel.BookReaderViewModel

/**
 * The loaded reader's content inside BookReaderScreen's Scaffold: the content lambda
 * ebook.reader.BookReaderScaffoldContent, which cross-fades between the reader and the grid list
 * of the state's screen type.
 */
@Composable
internal fun BookReaderScaffoldContent(
    state: BookReaderViewModel.State.Loaded,
    readerViewModel: BookReaderViewModel,
    currentPage: MutableIntState,
    thumbnailVisible: Boolean,
    coroutineScope: CoroutineScope,
    finish: () -> Unit,
) {
    val thumbnailVisibleState = rememberUpdatedState(thumbnailVisible)
    val content = remember(state, readerViewModel, currentPage, coroutineScope, finish) {
        ebook.reader.BookReaderScaffoldContent(
            state, readerViewModel, currentPage, thumbnailVisibleState, coroutineScope, finish
        )
    }
    content.invoke(PaddingValues(0.dp), currentComposer, 0)
}
