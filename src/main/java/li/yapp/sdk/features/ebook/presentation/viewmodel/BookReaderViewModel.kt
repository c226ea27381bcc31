package li.yapp.sdk.features.ebook.presentation.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import li.yapp.sdk.core.presentation.util.DataLoadingState
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.ebook.domain.entity.BookPagesData
import li.yapp.sdk.features.ebook.domain.entity.PdfPages
import li.yapp.sdk.features.ebook.presentation.model.BookReaderScreenType
import li.yapp.sdk.features.ebook.presentation.view.model.ThumbnailViewData

/**
 * The book reader's state: preparing, loading, the loaded book with its screen type and saved
 * position, or an error; the download-to-device state, the thumbnail strip data and a cache error
 * to show once.
 *
 * The pages are loaded by loadBookPages() and downloaded by downloadBookPages() through the
 * book's BookReaderUseCase. Those stay out of this build (the use case takes YLBookData, a
 * @Parcelize class the build cannot compile), so here loadData(), retry() and the download keep
 * the state as it is.
 */
class BookReaderViewModel(
    internal val context: Context,
) : ViewModel() {

    sealed class State {
        data object Prepared : State()

        /** Loading shows a progress bar that starts at its minimum width. */
        data object Loading : State() {
            val progress: Int get() = 0
        }

        data class Loaded(
            val pageData: BookPagesData,
            val position: Int,
            val imageWidth: Float,
            val columns: Int,
            val screenType: BookReaderScreenType,
        ) : State() {
            /** The page the reader opens at. */
            val lastSavedPosition: Int get() = position

            /** Width to height of the first page, as worked out when the book loaded. */
            val firstImageAspectRatio: Float get() = imageWidth

            /** The number of columns of the grid list. */
            val listGridCount: Int get() = columns

            /** One grid cell per page: the page indexes. */
            val mangaImages: List<Int> get() = List(pageData.pageCount) { it }
        }

        data class Error(val error: ErrorType) : State()
    }

    internal val _state = MutableStateFlow<State>(State.Prepared)
    val state: StateFlow<State> = _state.asStateFlow()

    internal val _showCacheError = MutableStateFlow<ErrorType?>(null)
    val showCacheError: SharedFlow<ErrorType?> = _showCacheError.asSharedFlow()

    internal val _downloadState = MutableStateFlow<DataLoadingState<Unit>>(DataLoadingState.Initial)
    val downloadState: StateFlow<DataLoadingState<Unit>> = _downloadState.asStateFlow()

    internal val _thumbnailViewData = MutableStateFlow<ThumbnailViewData?>(null)
    val thumbnailViewData: StateFlow<ThumbnailViewData?> = _thumbnailViewData.asStateFlow()

    /** The PDF pages of a loaded PDF book, for the grid list; null for image books. */
    internal var renderer: PdfPages? = null
    val listPdfPages: PdfPages? get() = renderer

    /** Whether the thumbnails are shown (landscape), and the screen width in pixels. */
    internal var thumbnailVisible: Boolean = false
    internal var screenWidthPx: Int = 0

    /** The last page the reader reported, saved when the reader closes. */
    internal var currentPosition: Int = 0

    fun loadData() {
        // The loader, loadBookPages(), is not part of this build (see the class comment).
    }

    fun retry() {
        _state.value = State.Prepared
        loadData()
    }

    fun updateScreen(screenType: BookReaderScreenType) {
        val loaded = _state.value as? State.Loaded ?: return
        _state.value = loaded.copy(screenType = screenType)
    }

    fun updateScreenSettings(thumbnailVisible: Boolean, screenWidth: Int) {
        this.thumbnailVisible = thumbnailVisible
        this.screenWidthPx = screenWidth
    }

    fun savePosition(position: Int) {
        currentPosition = position
    }

    fun onStateChanged(state: State) {
        if (state is State.Loaded) {
            currentPosition = state.lastSavedPosition
        }
    }

    fun onCacheErrorShown() {
        _showCacheError.value = null
    }

    fun downloadFileToLocal() {
        // The download, downloadBookPages(), is not part of this build (see the class comment).
    }

    fun resetDownloadState() {
        _downloadState.value = DataLoadingState.Initial
    }
}
