/*
 * Drives the e-book reader by loading a book's pages, restoring and saving the reading position,
 * and starting downloads. requestBookPages asks the metadata repository for a book's metadata.
 * Image-list books are then emitted directly. PDF books are first cached, and their loading states
 * are mapped until a PdfRenderer can be opened on the cached file. Saved positions are keyed by
 * book id and tagged with the book's lastUpdated time, so a position saved for an older version of
 * the book is ignored.
 */
package li.yapp.sdk.features.ebook.domain.usecase

import android.content.Context
import android.graphics.pdf.PdfRenderer
import ebook.BookPdfDownloader
import ebook.DownloadProgressPoller
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.ebook.data.repository.BookDownloadRepository
import li.yapp.sdk.features.ebook.data.repository.BookReaderLocalStateRepository
import li.yapp.sdk.features.ebook.data.repository.BookReaderRepository
import li.yapp.sdk.features.ebook.data.repository.BookRemoteImageRepository
import li.yapp.sdk.features.ebook.data.repository.BookRemotePdfRepository
import li.yapp.sdk.features.ebook.domain.entity.BookDataLoadingState
import li.yapp.sdk.features.ebook.domain.entity.BookImageListPageMetaData
import li.yapp.sdk.features.ebook.domain.entity.BookImageListPagesData
import li.yapp.sdk.features.ebook.domain.entity.BookLocalState
import li.yapp.sdk.features.ebook.domain.entity.BookPagesData
import li.yapp.sdk.features.ebook.domain.entity.BookPagesMetaData
import li.yapp.sdk.features.ebook.domain.entity.BookPdfPageMetaData
import li.yapp.sdk.features.ebook.domain.entity.BookPdfPagesData
import li.yapp.sdk.features.ebook.domain.entity.YLBookData
import java.io.FileNotFoundException

internal class BookReaderUseCase(
    internal val context: Context,
    private val repository: BookReaderRepository,
    private val pdfRepository: BookRemotePdfRepository,
    internal val imageRepository: BookRemoteImageRepository,
    private val downloadRepository: BookDownloadRepository,
    private val localStateRepository: BookReaderLocalStateRepository
) {
    suspend fun getInitialPosition(bookPagesData: BookPagesData): Int {
        val bookId = bookPagesData.id
        // The lastUpdated time in milliseconds serves as a version hash. A book without it has no
        // restorable position, so reading starts at 0.
        val hash = bookPagesData.lastUpdated?.time ?: return 0
        if (!bookPagesData.enableSavePosition) return 0

        val startPosition = localStateRepository.getStartPosition(bookId)
        // The stored position is used only if it was saved under the same hash. For example, a
        // position saved with hash 1000 for a book now at 2000 yields 0.
        return if (startPosition != null && startPosition.hash == hash) {
            startPosition.initialPosition
        } else {
            0
        }
    }

    suspend fun savePosition(bookPagesData: BookPagesData, position: Int) {
        // Follows the same preconditions as getInitialPosition: without lastUpdated, or with
        // saving disabled, nothing is stored.
        val hash = bookPagesData.lastUpdated?.time ?: return
        if (!bookPagesData.enableSavePosition) return

        val bookLocalState = BookLocalState(
            hash = hash,
            initialPosition = position,
            id = bookPagesData.id
        )
        // The first save for a book id inserts a record and later saves overwrite it, so each book
        // keeps one position together with its hash.
        if (localStateRepository.getStartPosition(bookPagesData.id) == null) {
            localStateRepository.insertStartPosition(bookLocalState)
        } else {
            localStateRepository.updateStartPosition(bookLocalState)
        }
    }

    /**
     * PDF books download the source file to Downloads (its progress polled), and image-list books
     * are written out as a PDF in Downloads.
     */
    suspend fun downloadBook(bookPagesData: BookPagesData) =
        when (bookPagesData) {
            is BookPdfPagesData -> flow {
                // The poller emits into this flow's collector. Because the flow builder is cold,
                // nothing is downloaded until the returned flow is collected.
                DownloadProgressPoller(bookPagesData.downloadUrl, bookPagesData.title, downloadRepository).poll(this)
            }
            is BookImageListPagesData -> flow { BookPdfDownloader(downloadRepository, bookPagesData)(this) }
        }

    suspend fun requestBookPages(bookData: YLBookData): Flow<BookDataLoadingState<BookPagesData>> {
        return try {
            // Bookコンテンツが何PDF なのかPDFじゃないのか、をcontentTypeを使って取得しresponseを返すrepository
            val responseData: Cacheable<out BookPagesMetaData> =
                repository.requestBookMetaData(bookData.requestUrl, bookData.contentType)
            // An exception thrown by the request or by reading the cached value here is caught
            // below and turned into a flow that emits an error.
            val metaData = responseData.get()
            when (metaData) {
                is BookImageListPageMetaData -> {
                    // Image-list metadata needs no file download. emitImagePages receives this use
                    // case and the whole cacheable response, and builds the pages inside this
                    // flow.
                    flow { this@flow.emitImagePages(metaData, this@BookReaderUseCase, responseData) }
                }
                is BookPdfPageMetaData -> {
                    // Loading and Error states are rebuilt with the page-data type. Only Loaded is
                    // turned into pages.
                    pdfRepository.cachePdf(metaData.pdfUrl).map {
                        when (it) {
                            is BookDataLoadingState.Loading -> BookDataLoadingState.Loading(it.progress)
                            is BookDataLoadingState.Error -> BookDataLoadingState.Error(it.throwable)
                            is BookDataLoadingState.Loaded -> {
                                // it.data is the cached file's URI. A null descriptor raises
                                // FileNotFoundException inside map, so the exception reaches the
                                // collector of the returned flow, not the catch below.
                                val pfd = context.contentResolver.openFileDescriptor(it.data, "r")
                                    ?: throw FileNotFoundException()
                                val pagesData = BookPdfPagesData(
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
                                    renderer = PdfRenderer(pfd),
                                    cacheDataUri = it.data,
                                    downloadUrl = metaData.pdfUrl
                                )
                                // setup() is called before the pages are wrapped in Loaded, so
                                // collectors receive them only after that call.
                                pagesData.setup()
                                // If the metadata response carries an exception, fromNetWorkError
                                // converts it and the result travels beside the pages. Otherwise
                                // the second argument is null.
                                BookDataLoadingState.Loaded(
                                    pagesData,
                                    responseData.exception?.let {
                                        ErrorType.fromNetWorkError(it)
                                    }
                                )
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Failures while requesting or reading the metadata surface as a flow that emits an
            // error instead of as a thrown exception.
            flow { emitError(e) }
        }
    }
}
