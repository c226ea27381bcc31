/*
 * Turns building a PDF from page data into loading states. It emits Loading(0) first, then
 * whatever progress PdfWriter emits from the callback given to createDownloadUniquePdfFile, then
 * Loading(100) and Loaded.
 */
package ebook

import kotlinx.coroutines.flow.FlowCollector
import li.yapp.sdk.features.ebook.data.repository.BookDownloadRepository
import li.yapp.sdk.features.ebook.data.repository.util.BookFileUtil
import li.yapp.sdk.features.ebook.domain.entity.BookDataLoadingState
import li.yapp.sdk.features.ebook.domain.entity.BookImageListPagesData

internal class BookPdfDownloader(
    private val repository: BookDownloadRepository,
    private val pagesData: BookImageListPagesData,
) {
    suspend operator fun invoke(collector: FlowCollector<BookDataLoadingState<Unit>>) {
        collector.emit(BookDataLoadingState.Loading(0))
        // The callback gets the uri of the new file and writes the PDF into it; Loaded is emitted
        // only after this call returns.
        BookFileUtil.createDownloadUniquePdfFile(
            repository.context,
            pagesData.title,
            { uri -> PdfWriter(repository, pagesData, collector).write(uri) },
        )
        collector.emit(BookDataLoadingState.Loading(100))
        collector.emit(BookDataLoadingState.Loaded(Unit))
    }
}
