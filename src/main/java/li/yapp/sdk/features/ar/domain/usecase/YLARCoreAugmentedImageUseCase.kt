/*
 * Fetches the AR screen's data with one blocking GET on the IO dispatcher and parses the body as
 * JSON with Gson. Every failure becomes a failed Result instead of a thrown exception: a non-2xx
 * status, a network or parse error, or a null parse.
 */
package li.yapp.sdk.features.ar.domain.usecase

import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import li.yapp.sdk.features.ar.domain.entity.YLARCoreAugmentedImageData
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Loads the AR screen's data from its request url.
 */
class YLARCoreAugmentedImageUseCase(
    private val okHttpClient: OkHttpClient,
) {
    @JvmName("reloadData_gIAlu_s")
    suspend fun reloadData(url: String): Result<YLARCoreAugmentedImageData> = runCatching {
        withContext(Dispatchers.IO) {
            val request = Request.Builder().url(url).get().build()
            okHttpClient.newCall(request).execute().use { response ->
                if (!response.isSuccessful) {
                    throw IllegalStateException("HTTP ${response.code} for $url")
                }
                // Gson returns null for an empty body or a JSON null, and the elvis throw turns
                // that into a failure.
                Gson().fromJson(response.body!!.charStream(), YLARCoreAugmentedImageData::class.java)
                    ?: throw IllegalStateException("empty AR data for $url")
            }
        }
    }
}
