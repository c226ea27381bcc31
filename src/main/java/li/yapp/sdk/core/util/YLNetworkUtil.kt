/*
 * Downloads a PDF over OkHttp into the app's cache directory and hands the saved file to a
 * listener on a coroutine. It also holds helpers to check connectivity, to build an OkHttp client
 * with a user-agent network interceptor and short timeouts, and to build GET requests that carry
 * the WebView's cookies. downloadPDF builds its request through requestOnlyBuilder, so the
 * download sends the same cookies the WebView holds for that URL. OkHttp calls the callbacks on
 * its own worker thread, so the listener and the failure toast are launched into the given scope
 * instead.
 */
package li.yapp.sdk.core.util

import android.content.Context
import android.net.ConnectivityManager
import android.webkit.CookieManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.di.ApplicationEntryPoint
import li.yapp.sdk.di.OkHttpClientModule
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Date
import java.util.concurrent.TimeUnit

object YLNetworkUtil {

    /**
     * JvmOverloads lets Java callers leave out the scope and dispatcher. The failure toast always
     * runs on Main, while the success listener runs on callbackDispatchers.
     */
    @JvmOverloads
    fun downloadPDF(
        context: Context, client: OkHttpClient, url: String, onDownloadPDF: OnDownloadPDF,
        callbackScope: CoroutineScope = GlobalScope, callbackDispatchers: CoroutineDispatcher = Dispatchers.Main
    ) {
        val requestBuilder = requestOnlyBuilder(url)
        val request = requestBuilder.build()
        val newCall = client.newCall(request)
        // enqueue returns at once. onFailure or onResponse later runs on an OkHttp worker thread,
        // not on the caller's thread.
        newCall.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                // Toasts need the main thread, so this launches on Dispatchers.Main whatever
                // callbackDispatchers is.
                callbackScope.launch(Dispatchers.Main) {
                    Toast.makeText(context, R.string.no_data_found, Toast.LENGTH_LONG).show()
                }
            }

            override fun onResponse(call: Call, response: Response) {
                val body = response.body
                if (null != body) {
                    val urlSegmentsSize = response.request.url.pathSegments.size
                    val pdfName = "${Date().time}.pdf"
                    // Use the last path segment as the file name unless it is shorter than 3 characters
                    val fileName = response.request.url.pathSegments[urlSegmentsSize - 1].let { if (it.length < 3) null else it } ?: pdfName
                    // createTempFile rejects a prefix shorter than 3 characters, which is why
                    // short segments were replaced above. With a null suffix, the file is named
                    // from the prefix plus generated digits and ".tmp".
                    val pdf = File.createTempFile(fileName, /* suffix */ null, /* directory */ context.cacheDir)
                    val fos = FileOutputStream(pdf)
                    // use closes the output stream even if reading the body throws.
                    fos.use {
                        val inputStream = body.byteStream()
                        val buffer = ByteArray(1024)
                        // The body is copied in 1 KB chunks until read returns -1 at end of
                        // stream.
                        while (true) {
                            val read = inputStream.read(buffer)
                            if (read < 0) break
                            it.write(buffer, 0, read)
                        }
                    }
                    // The listener is launched only after the file has been fully written and
                    // closed.
                    callbackScope.launch(callbackDispatchers) {
                        onDownloadPDF.onDownload(pdf)
                    }
                } else {
                    Toast.makeText(context, R.string.no_data_found, Toast.LENGTH_LONG).show()
                }
            }
        })
    }

    /**
     * Returns false when the service is unavailable or there is no active network. A network that
     * is still connecting counts as online.
     */
    fun isOnline(context: Context): Boolean {
        return ContextCompat.getSystemService(context, ConnectivityManager::class.java)?.let {
            val activeNetworkInfo = it.activeNetworkInfo
            activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting
        } ?: false
    }

    /**
     * Builds a new client on each call with no cache configured. Adding the user-agent interceptor
     * as a network interceptor applies it to every request actually sent, redirects included.
     */
    fun noCacheClient(context: Context): OkHttpClient {
        val entryPoint: ApplicationEntryPoint = EntryPointAccessors.fromApplication(context, ApplicationEntryPoint::class.java)
        val ylAdIdManager = entryPoint.ylAdIdManager()
        val builder = OkHttpClient.Builder()
        builder.networkInterceptors().add(OkHttpClientModule.UserAgentInterceptor(context, ylAdIdManager))
        builder.connectTimeout(9, TimeUnit.SECONDS)
        builder.writeTimeout(9, TimeUnit.SECONDS)
        builder.readTimeout(15, TimeUnit.SECONDS)
        return builder.build()
    }

    /**
     * create request with Cookie Header.
     * If you add "Headers", you need to add after the result of this function.
     *
     */
    fun requestOnlyBuilder(url: String): Request.Builder {
        val builder = Request.Builder()
        builder.url(url)
        builder.method("GET", null)
        // The lookup uses the WebView CookieManager for this exact URL. When there is no cookie it
        // returns null and no Cookie header is set.
        val cookie = CookieManager.getInstance().getCookie(url)
        if (cookie != null) {
            builder.header("Cookie", cookie)
        }
        return builder
    }

    /**
     * Receives the downloaded file in the cache directory once the copy has finished.
     */
    interface OnDownloadPDF {
        fun onDownload(file: File)
    }
}
