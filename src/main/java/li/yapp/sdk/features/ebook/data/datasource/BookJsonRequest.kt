package li.yapp.sdk.features.ebook.data.datasource

import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import li.yapp.sdk.core.util.YLGsonUtil
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * GETs [url] and reads the JSON body as [type]. A failed status or an empty body is an
 * IOException.
 */
internal suspend fun <T> OkHttpClient.requestJson(url: String, type: Class<T>): T =
    withContext(Dispatchers.IO) {
        newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) {
                throw IOException("Unexpected response: ${response.code}")
            }
            val body = response.body ?: throw IOException("Empty response body")
            YLGsonUtil.gson().fromJson(body.charStream(), type)
                ?: throw IOException("Empty response body")
        }
    }
