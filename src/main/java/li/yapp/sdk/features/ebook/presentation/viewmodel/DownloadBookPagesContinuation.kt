/*
 * Downloads the pages of the book already loaded in the reader and reports progress through
 * _downloadState as Loading, then Loaded or Error; it does nothing when the reader state is not
 * Loaded.
 */
package li.yapp.sdk.features.ebook.presentation.viewmodel

import kotlinx.coroutines.flow.first
import li.yapp.sdk.core.presentation.util.DataLoadingState
import li.yapp.sdk.features.ebook.domain.entity.BookDataLoadingState

/**
 * 本のデータをダウンロードする
 */
internal suspend fun BookReaderViewModel.downloadBookPages() {
    val pageData = (state.value as? BookReaderViewModel.State.Loaded)?.pageData ?: return
    try {
        _downloadState.emit(DataLoadingState.Loading())
        // Only the first Loaded or Error result is taken, so Loading updates from the use case are
        // skipped.
        val downloadResult = useCase.downloadBook(pageData).first {
            it is BookDataLoadingState.Loaded || it is BookDataLoadingState.Error
        }
        when (downloadResult) {
            is BookDataLoadingState.Loaded -> _downloadState.emit(DataLoadingState.Loaded(Unit))
            is BookDataLoadingState.Error -> throw downloadResult.throwable
            else -> {/** 処理を行わない */}
        }
    } catch (e: Exception) {
        _downloadState.value = DataLoadingState.Error(e)
    }
}
