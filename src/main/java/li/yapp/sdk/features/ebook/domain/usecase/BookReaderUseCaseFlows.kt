/*
 * Extension functions on the collector that requestBookPages emits into. emitImagePages takes an
 * image-list book from Loading to Loaded, and emitError turns any failure into the Error state.
 * The page URLs first go to the image repository's downloadImages. Each page is then requested
 * again through Coil to read its pixel size before the loaded book is built from the metadata.
 */
package li.yapp.sdk.features.ebook.domain.usecase

import android.net.Uri
import coil.Coil
import coil.request.ImageRequest
import coil.request.SuccessResult
import kotlinx.coroutines.flow.FlowCollector
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.ebook.domain.entity.BookDataLoadingState
import li.yapp.sdk.features.ebook.domain.entity.BookImageListPageMetaData
import li.yapp.sdk.features.ebook.domain.entity.BookImageListPagesData
import li.yapp.sdk.features.ebook.domain.entity.BookPagesData
import li.yapp.sdk.features.ebook.domain.entity.BookPagesMetaData

/**
 * The image-list branch of BookReaderUseCase.requestBookPages: shows loading, fetches the page
 * images through the use case's image repository, reads each page's size from the loaded image
 * and emits the loaded pages, with the metadata response's exception as a cache error.
 */
internal suspend fun FlowCollector<BookDataLoadingState<BookPagesData>>.emitImagePages(
    metaData: BookImageListPageMetaData,
    useCase: BookReaderUseCase,
    responseData: Cacheable<out BookPagesMetaData>,
) {
    // Loading is emitted with 0 before any image is requested.
    emit(BookDataLoadingState.Loading(0))
    val result = useCase.imageRepository.downloadImages(metaData.pageUrls.map { Uri.parse(it) })
    // A failed download emits Error and returns, so no Loaded state follows.
    result.exceptionOrNull()?.let {
        emitError(it)
        return
    }
    val context = useCase.context
    val imageLoader = Coil.imageLoader(context)
    // Pages are requested one after another, in URL order. A request that does not end in a
    // SuccessResult gives that page a width and height of 0 instead of failing the whole book.
    val pages = metaData.pageUrls.map { url ->
        val drawable = (imageLoader.execute(ImageRequest.Builder(context).data(url).build()) as? SuccessResult)?.drawable
        BookImageListPagesData.PageData(
            imageUrl = url,
            width = drawable?.intrinsicWidth ?: 0,
            height = drawable?.intrinsicHeight ?: 0,
        )
    }
    val pagesData = BookImageListPagesData(
        id = metaData.id,
        title = metaData.title,
        bindingDirection = metaData.bindingDirection,
        buyButtonLabel = metaData.buyButtonLabel,
        recommendBook = metaData.recommendBook,
        pagingType = metaData.pagingType,
        scrollDirection = metaData.scrollDirection,
        visibleDownloadButton = metaData.visibleDownloadButton,
        utmParam = metaData.utmParam,
        restoredPreviousPosition = metaData.restoredPreviousPosition,
        downloadable = metaData.downloadable,
        enableSavePosition = metaData.enableSavePosition,
        lastUpdated = metaData.lastUpdated,
        pageData = pages,
    )
    // Loaded carries the pages even when the metadata response came with an exception. That
    // exception becomes the attached error type, which is null when the response had none.
    emit(
        BookDataLoadingState.Loaded(
            pagesData,
            responseData.exception?.let { ErrorType.fromNetWorkError(it) }
        )
    )
}

/** Reports a failure of requestBookPages as the flow's Error state. */
internal suspend fun <T> FlowCollector<BookDataLoadingState<T>>.emitError(throwable: Throwable) {
    emit(BookDataLoadingState.Error(throwable))
}
