/*
 * Fetches the health tab layout with a blocking OkHttp call on the IO dispatcher and parses the
 * body into HealthData with Gson. An empty id, a non-success status or a null parse result each
 * throw, and HealthCareUseCase turns these into a failed Result.
 */
package li.yapp.sdk.features.healthcare.data

import android.content.Context
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import li.yapp.sdk.core.util.YLAPIUtil
import li.yapp.sdk.features.healthcare.domain.entity.HealthData
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import javax.inject.Inject

/**
 * Fetches the health tab layout of one tab bar id from the API host (`/api/tab/healthcare/<id>`,
 * the path of the tab's own link).
 */
class HealthCareRepository @Inject constructor(
    private val context: Context,
    private val okHttpClient: OkHttpClient,
) {
    suspend fun requestLayout(layoutId: String): HealthData = withContext(Dispatchers.IO) {
        require(layoutId.isNotEmpty()) { "no tab bar id" }
        val endpoint = YLAPIUtil.endpoint(context)
        // Only the scheme, host and port of the configured endpoint are used, so any path on it is
        // dropped. An id of abc gives /api/tab/healthcare/abc on that host.
        val url = HttpUrl.Builder().scheme(endpoint.scheme).host(endpoint.host).port(endpoint.port)
            .addPathSegments("api/tab/healthcare").addPathSegment(layoutId).build()
        val request = Request.Builder().url(url).get().build()
        okHttpClient.newCall(request).execute().use { response ->
            if (!response.isSuccessful) {
                throw IllegalStateException("HTTP ${response.code} for $url")
            }
            // Gson returns null for an empty body, and that is raised as an error here. use closes
            // the response after parsing.
            Gson().fromJson(response.body!!.charStream(), HealthData::class.java)
                ?: throw IllegalStateException("empty layout for $url")
        }
    }
}
