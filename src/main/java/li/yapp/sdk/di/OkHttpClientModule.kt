package li.yapp.sdk.di

import android.content.Context
import li.yapp.sdk.core.util.YLAPIUtil
import li.yapp.sdk.model.YLAdIDManager
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import java.util.concurrent.TimeUnit

/** Builds the OkHttp client that every call to the backend goes through. */
object OkHttpClientModule {

    @JvmStatic
    fun provideOkHttpClient(context: Context, adIdManager: YLAdIDManager): OkHttpClient =
        OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .addNetworkInterceptor(UserAgentInterceptor(context, adIdManager))
            .build()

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
