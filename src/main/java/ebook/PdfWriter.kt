/*
 * Builds a PDF document from page data, passes each progress value through LoadingStateEmitter,
 * and writes the finished document to the given content uri.
 */
package ebook

import android.net.Uri
import java.io.FileOutputStream
import kotlinx.coroutines.flow.FlowCollector
import li.yapp.sdk.features.ebook.data.repository.BookDownloadRepository
import li.yapp.sdk.features.ebook.domain.entity.BookDataLoadingState
import li.yapp.sdk.features.ebook.domain.entity.BookImageListPagesData

internal class PdfWriter(
    private val repository: BookDownloadRepository,
    private val pagesData: BookImageListPagesData,
    private val collector: FlowCollector<BookDataLoadingState<Unit>>,
) {
    suspend fun write(uri: Uri) {
        val document = repository.createPdfDocument(pagesData) { progress ->
            LoadingStateEmitter(collector).emit(progress)
        }
        val parcelFile = repository.context.contentResolver.openFileDescriptor(uri, "w")
        // When the resolver returns no descriptor, nothing is written, but the document is still
        // closed; use closes the descriptor after writing.
        parcelFile?.use { descriptor ->
            val fos = FileOutputStream(descriptor.fileDescriptor)
            document.writeTo(fos)
        }
        document.close()
    }
}
