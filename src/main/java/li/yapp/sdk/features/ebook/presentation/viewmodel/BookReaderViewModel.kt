package li.yapp.sdk.features.ebook.presentation.viewmodel

import android.content.Context
import android.graphics.Bitmap
import android.util.Size
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import li.yapp.sdk.core.presentation.util.DataLoadingState
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.ebook.domain.entity.BookImageListPagesData
import li.yapp.sdk.features.ebook.domain.entity.BookPagesData
import li.yapp.sdk.features.ebook.domain.entity.PdfPages
import li.yapp.sdk.features.ebook.domain.entity.YLBookData
import li.yapp.sdk.features.ebook.domain.usecase.BookReaderUseCase
import li.yapp.sdk.features.ebook.presentation.model.BookReaderScreenType
import li.yapp.sdk.features.ebook.presentation.view.model.ThumbnailViewData

/**
 * The book reader's state: preparing, loading, the loaded book with its screen type and saved
 * position, or an error; the download-to-device state, the thumbnail strip data and a cache error
 * to show once.
 *
 * The pages of [bookData] are loaded by loadBookPages() and downloaded by downloadBookPages()
 * through the book's BookReaderUseCase.
 */
class BookReaderViewModel internal constructor(
    internal val context: Context,
    internal val useCase: BookReaderUseCase,
    internal val bookData: YLBookData,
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

    /** The last page the reader reported, saved when the reader closes. */
    internal var currentPosition: Int = 0

    /**
     * The screen settings (updateScreenSettings): whether the grid list is on (the thumbnail layout
     * of landscape screens) and the screen width in pixels that the thumbnail strip spans; null
     * until known.
     */
    internal var listGridEnabled: Boolean? = null
    internal var thumbnailSizeValue: Float? = null

    fun loadData() {
        viewModelScope.launch { loadBookPages() }
    }

    /** Width to height of the PDF book's first page, from its size in the book (a render at any size says nothing of it). */
    internal fun precalculatePdfRatio(@Suppress("UNUSED_PARAMETER") bitmap: Bitmap): Float =
        renderer?.getPage(0)?.aspectRatio ?: 1f

    /** Width to height of an image page, from its size. */
    internal fun precalculateImageRatio(page: BookImageListPagesData.PageData): Float =
        if (page.height > 0) page.width.toFloat() / page.height else 1f

    /** One column without the grid; with it, two for wide pages and three for upright ones. */
    internal fun listGridCount(isShowGrid: Boolean, imageWidth: Float): Int = when {
        !isShowGrid -> 1
        imageWidth > 1f -> 2
        else -> 3
    }

    /** The thumbnail strip of the loaded book, centred on a screen [thumbnailSize] pixels wide. */
    internal fun updateThumbnail(pageState: State.Loaded, gridEnabled: Boolean, thumbnailSize: Float) {
        val pageData = pageState.pageData
        val pages = renderer ?: when (pageData) {
            is BookImageListPagesData -> PdfPages(pageData.pageCount) { position: Int ->
                pageData.pageData[position].let { Size(it.width, it.height) }
            }
            else -> return
        }
        _thumbnailViewData.value = ThumbnailViewData(
            startThumbnailPaddingPx = thumbnailSize.toInt() / 2,
            endThumbnailPaddingPx = thumbnailSize.toInt() / 2,
            listGridEnabled = gridEnabled,
            pages = pages,
        )
    }

    fun retry() {
        _state.value = State.Prepared
        loadData()
    }

    fun updateScreen(screenType: BookReaderScreenType) {
        val loaded = _state.value as? State.Loaded ?: return
        _state.value = loaded.copy(screenType = screenType)
    }

    /** Keeps the screen settings that loadBookPages reads; a loaded book takes them at once. */
    fun updateScreenSettings(thumbnailVisible: Boolean, screenWidth: Int) {
        listGridEnabled = thumbnailVisible
        thumbnailSizeValue = screenWidth.toFloat()
        val loaded = _state.value as? State.Loaded ?: return
        val state = loaded.copy(columns = listGridCount(thumbnailVisible, loaded.imageWidth))
        _state.value = state
        updateThumbnail(state, thumbnailVisible, screenWidth.toFloat())
    }

    /** Keeps the page the reader closes at, and saves it for the loaded book (BookReaderUseCase). */
    suspend fun savePosition(position: Int) {
        currentPosition = position
        val loaded = _state.value as? State.Loaded ?: return
        useCase.savePosition(loaded.pageData, position)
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
        viewModelScope.launch { downloadBookPages() }
    }

    fun resetDownloadState() {
        _downloadState.value = DataLoadingState.Initial
    }
}
