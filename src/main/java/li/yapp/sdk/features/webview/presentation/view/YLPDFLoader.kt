package li.yapp.sdk.features.webview.presentation.view

import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.IOException

/**
 * Downloads a PDF into a file of the temporary directory (the app's cache directory on a device).
 * Called off the main thread.
 */
class YLPDFLoader(private val client: OkHttpClient = OkHttpClient()) {

    /** The downloaded file; throws IOException when the server can't be reached or answers an error. */
    fun download(url: String): File {
        val request = Request.Builder().url(url).build()
        client.newCall(request).execute().use { response ->
            if (!response.isSuccessful) {
                throw IOException("PDF download failed: HTTP ${response.code}")
            }
            val body = response.body ?: throw IOException("PDF download failed: empty body")
            val file = File.createTempFile("download", ".pdf")
            file.outputStream().use { out -> body.byteStream().copyTo(out) }
            return file
        }
    }
}
