package li.yapp.sdk.features.ebook.data.datasource

import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.core.util.YLGsonUtil
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * GETs [url] and reads the JSON body as [type]. A failed status or an empty body is an
 * IOException. A body with no network response came from the cache: stale, as
 * ResponseExt.cacheableData has it.
 */
internal suspend fun <T> OkHttpClient.requestJson(url: String, type: Class<T>): Cacheable<T> =
    withContext(Dispatchers.IO) {
        newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) {
                throw IOException("Unexpected response: ${response.code}")
            }
            val body = response.body ?: throw IOException("Empty response body")
            val value = YLGsonUtil.gson().fromJson(body.charStream(), type)
                ?: throw IOException("Empty response body")
            if (response.networkResponse == null) Cacheable.cacheValueOf(value, IOException()) else Cacheable.valueOf(value)
        }
    }
