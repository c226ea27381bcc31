/*
 * Fills Coil's caches for a list of book images. It suspends until the first image either loads or
 * fails, then fetches the rest in the background without waiting for them. The caller's Result
 * reflects only the first image, and failures among the later images are not reported.
 */
package li.yapp.sdk.features.ebook.data.repository

import android.content.Context
import android.net.Uri
import android.util.Log

import coil.ImageLoader

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import n9.c_2

import coil.request.CachePolicy
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.ImageRequest.Listener
import coil.request.SuccessResult

import kotlinx.coroutines.Dispatchers

class BookRemoteImageRepository (
    private val context: Context,
    private val imageLoader: ImageLoader
) {
    suspend fun downloadImages(imageUrls: List<Uri>): Result<Unit> = suspendCoroutine { cont ->
        if (imageUrls.isEmpty()) {
            // An empty list succeeds at once without touching the image loader.
            cont.resume(Result.success(Unit))
        } else {
            // Scope for the background loads of the remaining images; it keeps running after this
            // call returns.
            val scope = CoroutineScope(Dispatchers.IO + c_2.a())
            val request = ImageRequest.Builder(context).apply {
                data(imageUrls[0])
                tag(Uri::class.java, imageUrls[0])
                allowHardware(true)
                // The first image is cached on disk under its URI string.
                diskCacheKey(imageUrls[0].toString())
                diskCachePolicy(CachePolicy.ENABLED)
                listener(object : Listener {
                    override fun onCancel(request: ImageRequest) {}

                    override fun onError(request: ImageRequest, result: ErrorResult) {
                        // Only onError and onSuccess resume the continuation; a cancelled request
                        // leaves the caller suspended.
                        cont.resume(Result.failure(result.throwable))
                    }

                    override fun onStart(request: ImageRequest) {}

                    override fun onSuccess(request: ImageRequest, result: SuccessResult) {
                        try {
                            // The remaining images are loaded in the background once the first one has arrived
                            scope.launch {
                                // These loads use default request options and their results are
                                // discarded, so they serve only to fill the caches.
                                imageUrls.drop(1).forEach { uri ->
                                    imageLoader.execute(ImageRequest.Builder(context).apply { data(uri) }.build())
                                }
                            }
                            cont.resume(Result.success(Unit))
                        } catch (e: Exception) {
                            Log.e(logTag, e.message.orEmpty())
                        }
                    }
                })
            }.build()
            // execute suspends, so the first request runs in its own coroutine while the
            // continuation waits for the listener.
            CoroutineScope(c_2.a()).launch {
                imageLoader.execute(request)
            }
        }
    }

    companion object {
        private const val logTag = "BookRemoteImageRepository"
    }
}
