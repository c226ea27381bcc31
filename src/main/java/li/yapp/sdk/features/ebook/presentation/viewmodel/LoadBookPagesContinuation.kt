/*
 * Loads the book's page data through the use case and turns the result into reader state. The
 * state is Loading while the request runs, Error with a network or server type on failure, or
 * Loaded with the initial position, width ratio and column count. Once Loaded is set, it reports
 * any cache error, refreshes thumbnails when list settings exist, and sends screen tracking.
 */
package li.yapp.sdk.features.ebook.presentation.viewmodel

import java.io.IOException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.core.util.YLNetworkUtil
import li.yapp.sdk.features.ebook.domain.entity.BookDataLoadingState
import li.yapp.sdk.features.ebook.domain.entity.BookImageListPagesData
import li.yapp.sdk.features.ebook.domain.entity.BookPdfPagesData
import li.yapp.sdk.features.ebook.presentation.model.BookReaderScreenType

/**
 * bookのデータ取得
 */
internal suspend fun BookReaderViewModel.loadBookPages() {
    try {
        _showCacheError.emit(null)

        // Each Loading emission puts the screen back to Loading, and collection stops at the first
        // Loaded or Error.
        val bookPageDataState = useCase.requestBookPages(bookData)
            .onEach { loadingState ->
                // 読み込み中であることを反映
                if (loadingState is BookDataLoadingState.Loading) {
                    _state.value = BookReaderViewModel.State.Loading
                }
            }
            .first { it is BookDataLoadingState.Loaded || it is BookDataLoadingState.Error }
        if (bookPageDataState !is BookDataLoadingState.Loaded) {
            if (bookPageDataState is BookDataLoadingState.Error) {
                // An IOException always counts as a network error; any other throwable is a server
                // error while the device is online and a network error when it is offline.
                val errorType = if (bookPageDataState.throwable is IOException) {
                    ErrorType.NetworkError
                } else {
                    if (YLNetworkUtil.isOnline(context.applicationContext)) ErrorType.ServerError else ErrorType.NetworkError
                }

                _state.value = BookReaderViewModel.State.Error(errorType)
            }

            return
        }

        val pageData = bookPageDataState.data

        // PDFのページを扱うクラスを用意
        if (pageData is BookPdfPagesData) {
            // PDF data stores its page source in renderer; image list data leaves renderer as it
            // was.
            renderer = pageData.pageData
        }

        // 初期位置を取得
        val position = useCase.getInitialPosition(pageData)

        // 画像の比率を計算
        val imageWidth = when (pageData) {
            is BookPdfPagesData -> precalculatePdfRatio(pageData.getPageBitmap(0, 100, 100))
            is BookImageListPagesData -> precalculateImageRatio(pageData.pageData.first())
        }

        // 表示する列数を取得
        val isShowGrid = listGridEnabled ?: false
        val columns = listGridCount(isShowGrid, imageWidth)

        val pageState = BookReaderViewModel.State.Loaded(
            pageData = pageData,
            position = position,
            imageWidth = imageWidth,
            columns = columns,
            screenType = BookReaderScreenType.READER,
        )

        _state.value = pageState

        // The cache error is emitted only after the Loaded state is set, so the notice comes with
        // the shown pages.
        bookPageDataState.cacheErrorType?.let { errorType ->
            this._showCacheError.emit(errorType)
        }

        // 一覧の表示設定がある場合は一覧データを更新
        val gridEnabled = listGridEnabled
        val thumbnailSize = thumbnailSizeValue
        if (gridEnabled != null && thumbnailSize != null) {
            updateThumbnail(pageState, gridEnabled, thumbnailSize)
        }

        AnalyticsManager.sendScreenTrackingForBookReader(context, pageData.title, pageData.id)
    } catch (e: Exception) {
        // 読み込み中に失敗した場合はエラーを表示
        if (_state.value is BookReaderViewModel.State.Loading) {
            val errorType = if (e is IOException || !YLNetworkUtil.isOnline(context.applicationContext)) {
                ErrorType.NetworkError
            } else {
                ErrorType.ServerError
            }
            _state.value = BookReaderViewModel.State.Error(errorType)
        }
    }
}
