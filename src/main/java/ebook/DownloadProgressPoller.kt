/*
 * Downloads a PDF from a URI into the public Downloads folder through the system download manager
 * and reports its progress as loading states. poll enqueues the request. When enqueue returns -1,
 * it scans all downloads for a row with the same URI. It then hands the id to pollUntilFinished,
 * which reads that row every 500 ms and emits a percentage each time. Polling stops once the
 * status is successful or failed, and the final status decides between Error and Loaded.
 */
package ebook

import android.app.DownloadManager
import android.net.Uri
import android.os.Environment
import java.io.IOException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import li.yapp.sdk.features.ebook.data.repository.BookDownloadRepository
import li.yapp.sdk.features.ebook.data.repository.util.BookFileUtil
import li.yapp.sdk.features.ebook.domain.entity.BookDataLoadingState
import state.DownloadStatus

internal class DownloadProgressPoller(
    private val uri: String,
    private val title: String,
    private val repository: BookDownloadRepository,
) {
    suspend fun poll(collector: FlowCollector<BookDataLoadingState<Unit>>) {
        val downloadUri = Uri.parse(uri)
        // BookFileUtil builds this name from the title with a pdf extension; the same title also
        // labels the download.
        val fileName = BookFileUtil.createDownloadUniqueFileName(title, "pdf")
        val downloadManagerRequest = DownloadManager.Request(downloadUri)
            .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
            .setTitle(title)
            .setMimeType("application/pdf")

        var downloadId = repository.downloadManager.enqueue(downloadManagerRequest)
        if (downloadId == -1L) {
            // Fall back to an existing download of the same URI.
            val query = DownloadManager.Query()
            repository.downloadManager.query(query).use { cursor ->
                while (cursor.moveToNext()) {
                    val uriIndex = cursor.getColumnIndex(DownloadManager.COLUMN_URI)
                    if (uriIndex >= 0 && cursor.getString(uriIndex) == uri) {
                        val idIndex = cursor.getColumnIndex(DownloadManager.COLUMN_ID)
                        downloadId = cursor.getLong(idIndex)
                        break
                    }
                }
            }
        }
        // When no id is found, polling is skipped, but Loading(100) and Loaded are still emitted.
        // A download that the download manager reports as failed ends in an Error instead.
        if (downloadId != -1L && pollUntilFinished(downloadId, collector) == DownloadManager.STATUS_FAILED) {
            collector.emit(BookDataLoadingState.Error(IOException("Download failed: $uri")))
            return
        }
        collector.emit(BookDataLoadingState.Loading(100))
        collector.emit(BookDataLoadingState.Loaded(Unit))
    }

    private suspend fun pollUntilFinished(
        downloadId: Long,
        collector: FlowCollector<BookDataLoadingState<Unit>>,
    ): Int {
        val query = DownloadManager.Query()
        query.setFilterById(downloadId)
        // Holds the last status read; it outlives each cursor, which use closes at the end of
        // every pass.
        val status = DownloadStatus(0)
        // The first query also waits, so no percentage is emitted sooner than 500 ms after the id
        // is known.
        delay(500)
        while (true) {
            repository.downloadManager.query(query).use { cursor ->
                if (!cursor.moveToFirst()) {
                    // The download was cancelled or removed, so there is nothing left to poll.
                    status.status = DownloadManager.STATUS_FAILED
                    return@use
                }
                val totalSizeIndex = cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES)
                // When the column index test fails, the size counts as 0, so the percentage below
                // falls back to 0.
                val totalSizeBytes = if (totalSizeIndex > 0) cursor.getInt(totalSizeIndex) else 0
                val bytesSoFarIndex = cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR)
                val bytesSoFar = if (bytesSoFarIndex > 0) cursor.getInt(bytesSoFarIndex) else 0
                val statusIndex = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)
                // A status column that fails the index test gives 1000, which matches neither end
                // state, so the loop keeps polling.
                status.status = if (statusIndex > 0) cursor.getInt(statusIndex) else 1000
                // Long math keeps the product from overflowing Int, e.g. 3,000,000 of 4,000,000
                // bytes gives 300,000,000 / 4,000,000 = 75; a size not known yet gives 0.
                collector.emit(BookDataLoadingState.Loading(if (totalSizeBytes > 0) (bytesSoFar.toLong() * 100 / totalSizeBytes).toInt() else 0))
            }
            // Only these two statuses end the loop, including the removed-row case set to FAILED
            // above; any other status is read again after another 500 ms.
            if (status.status == DownloadManager.STATUS_SUCCESSFUL || status.status == DownloadManager.STATUS_FAILED) {
                break
            }
            delay(500)
        }
        return status.status
    }
}
