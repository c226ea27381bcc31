/*
 * Caches one YLService: the unlocked read returns it unless rebuild is set, and otherwise a build
 * under the lock resolves the endpoint, wires in the OkHttp client and Gson converter, and
 * replaces the cache.
 */
package li.yapp.sdk.model.api

import android.content.Context
import li.yapp.sdk.core.util.YLAPIUtil
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.di.OkHttpClientModule
import li.yapp.sdk.model.YLAdIDManager
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the YLService against the current endpoint. The service is kept until a rebuild is asked
 * for (the endpoint changed).
 */
object YLRetrofitModule {
    /**
     * Volatile, so a service stored under the lock is visible to the unlocked read on other
     * threads.
     */
    @Volatile
    private var service: YLService? = null

    @JvmStatic
    @JvmOverloads
    fun provideYLService(context: Context, rebuild: Boolean = false): YLService {
        val current = service
        if (current != null && !rebuild) {
            return current
        }
        synchronized(this) {
            val appContext = context.applicationContext ?: context
            val endpoint = YLAPIUtil.endpoint(appContext)
            // Only the scheme, host and port are copied, so any endpoint path is dropped and
            // service paths resolve from the root.
            val baseUrl = okhttp3.HttpUrl.Builder()
                .scheme(endpoint.scheme)
                .host(endpoint.host)
                .port(endpoint.port)
                .build()
            val built = Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(OkHttpClientModule.provideOkHttpClient(appContext, YLAdIDManager(appContext)))
                .addConverterFactory(GsonConverterFactory.create(YLGsonUtil.gson()))
                .build()
                .create(YLService::class.java)
            service = built
            return built
        }
    }
}
