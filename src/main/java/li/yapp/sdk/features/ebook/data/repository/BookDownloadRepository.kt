/*
 * Saves e-books to the device in two ways. A PDF URL is handed to the system DownloadManager. An
 * image-based book is loaded page by page through Coil, drawn into an in-memory PdfDocument and
 * written out as a PDF file. downloadImagesAsPdf runs createPdfDocument on the IO dispatcher,
 * forwards each percent value to its flow, then writes and closes the document.
 */
package li.yapp.sdk.features.ebook.data.repository

import android.app.DownloadManager
import android.content.Context
import android.graphics.Paint
import android.graphics.pdf.PdfDocument
import android.net.Uri
import java.io.FileOutputStream

import androidx.core.graphics.drawable.toBitmap

import coil.ImageLoader

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import li.yapp.sdk.features.ebook.data.repository.util.BookFileUtil
import li.yapp.sdk.features.ebook.domain.entity.BookImageListPagesData

import coil.request.CachePolicy

import kotlinx.coroutines.Dispatchers

internal class BookDownloadRepository(
    val context : Context,
    val downloadManager: DownloadManager,
    val imageLoader: ImageLoader
) {
    companion object

    suspend fun downloadPdf(
        fileTitle: String,
        url: String
    ): Flow<Long> = flow {
        val request = DownloadManager.Request(Uri.parse(url)).setTitle(fileTitle)
        // Emits only the download ID returned by enqueue, and the flow completes right after, so
        // download progress has to be tracked through DownloadManager with that ID.
        emit(downloadManager.enqueue(request))
    }

    suspend fun downloadImagesAsPdf(bookData: BookImageListPagesData): Flow<Int> = flow {
        val document = createPdfDocument(bookData) { progress -> emit(progress) }
        // The document is written to a new PDF in Downloads before it is closed.
        BookFileUtil.createDownloadUniquePdfFile(context, bookData.title) { uri ->
            context.contentResolver.openFileDescriptor(uri, "w")?.use { document.writeTo(FileOutputStream(it.fileDescriptor)) }
        }
        document.close()
    }.flowOn(Dispatchers.IO)

    // Draws every page image onto its own PDF page and reports the progress in percent
    suspend fun createPdfDocument(
        data: BookImageListPagesData,
        onProgress: suspend (Int) -> Unit
    ): PdfDocument {
        val document = PdfDocument()
        data.pageData.forEachIndexed { index, pageData ->
            val request = coil.request.ImageRequest.Builder(context).apply {
                data(pageData.imageUrl)
                tag(String::class.java, pageData.imageUrl)
                // Hardware bitmaps cannot be drawn on a software canvas such as a PDF page's, so
                // they are turned off here.
                allowHardware(false)
                diskCacheKey(pageData.imageUrl)
                diskCachePolicy(CachePolicy.ENABLED)
            }.build()
            val bitmap = imageLoader.execute(request).drawable?.toBitmap()
            // A page whose image fails to load is skipped, so the PDF can have fewer pages than
            // pageData and no progress is reported for that page.
            if (bitmap != null) {
                val page = document.startPage(
                    PdfDocument.PageInfo.Builder(pageData.width, pageData.height, index).create()
                )
                page.canvas.drawBitmap(bitmap, 0f, 0f, Paint())
                document.finishPage(page)
                // Integer percent of pages processed; with 3 pages this reports 33, 66 and 100.
                onProgress((index + 1) * 100 / data.pageData.size)
            }
        }
        return document
    }
}
