package li.yapp.sdk.features.ebook.data.repository

import android.content.Context
import android.net.Uri
import android.util.Log

import g4.i_2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import n9.c_2

import r4.b_2
import r4.f_2
import r4.j_2
import r4.k_2
import r4.s_2

import sb.N_2

class BookRemoteImageRepository (
    private val context: Context,
    private val imageLoader: i_2
) {
    /**
     * Resumes only with the first image's outcome. The other images never change the returned
     * Result.
     */
    suspend fun downloadImages(imageUrls: List<Uri>): Result<Unit> = suspendCoroutine { cont ->
        if (imageUrls.isEmpty()) {
            // An empty list succeeds at once without touching the image loader.
            cont.resume(Result.success(Unit))
        } else {
            val scope = CoroutineScope(N_2.c + c_2.a())
            val request = r4.i_2(context).apply {
                c = imageUrls[0]
                d(Uri::class.java, imageUrls[0])
                r = true
                g = imageUrls[0].toString()
                v = b_2.ENABLED
                e = object : j_2 {
                    override fun onCancel(request: k_2) {}

                    override fun onError(request: k_2, result: f_2) {
                        // If the first image fails, the call fails and the remaining images are
                        // never requested.
                        cont.resume(Result.failure(result.c))
                    }

                    override fun onStart(request: k_2) {}

                    override fun onSuccess(request: k_2, result: s_2) {
                        try {
                            // The remaining images are loaded in the background once the first one has arrived
                            scope.launch {
                                // These loads run after the caller has resumed. Their results and
                                // errors are not reported.
                                imageUrls.drop(1).forEach { uri ->
                                    imageLoader.execute(r4.i_2(context).apply { c = uri }.a())
                                }
                            }
                            cont.resume(Result.success(Unit))
                        } catch (e: Exception) {
                            Log.e(logTag, e.message)
                        }
                    }
                }
            }.a()
            // The request runs in its own scope. The listener above resumes the suspended caller.
            CoroutineScope(c_2.a()).launch {
                imageLoader.execute(request)
            }
        }
    }

    companion object {
        private const val logTag = "BookRemoteImageRepository"
    }
}
