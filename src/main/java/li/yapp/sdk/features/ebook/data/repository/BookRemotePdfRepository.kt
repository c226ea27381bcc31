/*
 * Downloads a PDF once into the app cache directory and reports it as a flow of loading states.
 * cachePdf names the cache file after the URL's last path segment, and resolveCacheFile keeps that
 * file inside the cache directory. An existing file is returned as a single Loaded state.
 * Otherwise downloadFromUrlToFile streams the response body to disk, emitting Loading progress,
 * then Loaded or Error, and deletes the partial file when it fails or is cancelled.
 */
package li.yapp.sdk.features.ebook.data.repository

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CancellationException
import li.yapp.sdk.features.ebook.domain.entity.BookDataLoadingState
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.IOException
import java.net.URL
import kotlinx.coroutines.Dispatchers

internal class BookRemotePdfRepository(
    private val okHttpClient: OkHttpClient,
    private val context: Context,
) {
    /**
     * Canonical paths resolve ".." and links, so any name whose real parent is not the cache
     * directory is rejected with IllegalStateException before a file is used.
     */
    private suspend fun resolveCacheFile(cacheFileName: String): File = withContext(Dispatchers.IO) {
        val cacheDir = context.cacheDir
        val cacheFile = File(cacheDir, cacheFileName)
        if (cacheFile.canonicalFile.parentFile != cacheDir.canonicalFile) {
            error("pdfUrl is invalid")
        }
        cacheFile
    }

    suspend fun cachePdf(url: String): Flow<BookDataLoadingState<Uri>> {
        val uri = Uri.parse(url)
        // A URL without a path segment throws IllegalStateException here, before any I/O or flow
        // is created.
        val fileName = uri.lastPathSegment?.takeIf { it.isNotEmpty() }
            ?: error("pdfUrl is invalid")
        val cacheFile = resolveCacheFile("$fileName.pdf")
        // Existence alone counts as a hit, so a later call for a name already stored never
        // contacts the server.
        if (cacheFile.exists()) {
            return flowOf(BookDataLoadingState.Loaded(Uri.fromFile(cacheFile)))
        }
        return downloadFromUrlToFile(cacheFile, URL(url))
    }

    private suspend fun downloadFromUrlToFile(
        cacheFile: File,
        url: URL
    ): Flow<BookDataLoadingState<Uri>> = flow<BookDataLoadingState<Uri>> {
        emit(BookDataLoadingState.Loading())
        try {
            val request = Request.Builder().url(url).build()
            okHttpClient.newCall(request).execute().use { response ->
                if (!response.isSuccessful) {
                    throw IOException("Unexpected response: ${response.code}")
                }
                val body = response.body ?: throw IOException("Empty response body")
                // contentLength is -1 when the server does not give a length, and then no
                // percentage is emitted.
                val contentLength = body.contentLength()
                body.byteStream().use { input ->
                    cacheFile.outputStream().use { output ->
                        val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
                        var bytesCopied = 0L
                        var read = input.read(buffer)
                        while (read >= 0) {
                            output.write(buffer, 0, read)
                            bytesCopied += read
                            if (contentLength > 0) {
                                // Multiplying before dividing keeps the percentage whole, and Long
                                // arithmetic keeps large files from overflowing; for example, 512
                                // of 2048 bytes gives 512 * 100 / 2048 = 25.
                                emit(BookDataLoadingState.Loading((bytesCopied * 100 / contentLength).toInt()))
                            }
                            read = input.read(buffer)
                        }
                    }
                }
            }
        } catch (e: CancellationException) {
            // A partial file must not be taken for a cached copy later
            cacheFile.delete()
            throw e
        } catch (e: IOException) {
            // A partial file must not be taken for a cached copy later
            cacheFile.delete()
            // The failure is emitted as a state instead of being thrown, so the collector's flow
            // completes normally after Error.
            emit(BookDataLoadingState.Error(e))
            return@flow
        }
        // Emitted once the file is whole: a collector that stops here (first) leaves it cached.
        emit(BookDataLoadingState.Loaded(Uri.fromFile(cacheFile)))
    }

}
