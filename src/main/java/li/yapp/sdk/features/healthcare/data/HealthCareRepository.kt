package li.yapp.sdk.features.healthcare.data

import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import li.yapp.sdk.features.healthcare.domain.entity.HealthData
import okhttp3.OkHttpClient
import okhttp3.Request
import javax.inject.Inject

/**
 * Fetches the health tab layout. The layout id is the feed url of the tab.
 */
class HealthCareRepository @Inject constructor(
    private val okHttpClient: OkHttpClient,
) {
    suspend fun requestLayout(layoutId: String): HealthData = withContext(Dispatchers.IO) {
        val request = Request.Builder().url(layoutId).get().build()
        okHttpClient.newCall(request).execute().use { response ->
            if (!response.isSuccessful) {
                throw IllegalStateException("HTTP ${response.code} for $layoutId")
            }
            Gson().fromJson(response.body!!.charStream(), HealthData::class.java)
                ?: throw IllegalStateException("empty layout for $layoutId")
        }
    }
}
