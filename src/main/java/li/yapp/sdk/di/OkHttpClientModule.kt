package li.yapp.sdk.di

import android.content.Context
import li.yapp.sdk.core.util.YLAPIUtil
import li.yapp.sdk.model.YLAdIDManager
import okhttp3.Cache
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * Builds the OkHttp client that every call to the backend goes through. Its answers are kept in a
 * disk cache in the app's cache dir; when the network fails, the cached answer is given instead
 * (it has no networkResponse, which callers read as stale: ResponseExt.cacheableData).
 */
object OkHttpClientModule {

    /** The one cache of a cache dir: OkHttp's caches must not share a directory. */
    private var cache: Cache? = null

    @JvmStatic
    fun provideOkHttpClient(context: Context, adIdManager: YLAdIDManager): OkHttpClient =
        OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .cache(cache(File(context.cacheDir, "okhttp")))
            .addInterceptor(OfflineCacheInterceptor())
            .addNetworkInterceptor(UserAgentInterceptor(context, adIdManager))
            .build()

    @Synchronized
    private fun cache(dir: File): Cache =
        cache?.takeIf { it.directory == dir } ?: Cache(dir, 10L * 1024 * 1024).also { cache = it }

    /** A request the network can't answer is answered from the cache, if it holds one. */
    class OfflineCacheInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response = try {
            chain.proceed(chain.request())
        } catch (e: IOException) {
            val cached = chain.proceed(chain.request().newBuilder().cacheControl(CacheControl.FORCE_CACHE).build())
            if (!cached.isSuccessful) {
                cached.close()
                throw e
            }
            cached
        }
    }

    /** Sets the app's User-Agent (YLAPIUtil.getUserAgent) on every request. */
    class UserAgentInterceptor(
        private val context: Context,
        private val adIdManager: YLAdIDManager,
    ) : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val builder = chain.request().newBuilder()
                .header("User-Agent", YLAPIUtil.getUserAgent(context))
            val adId = adIdManager.adId
            if (adId.isNotEmpty()) {
                builder.header("X-Ad-Id", adId)
            }
            return chain.proceed(builder.build())
        }
    }
}
