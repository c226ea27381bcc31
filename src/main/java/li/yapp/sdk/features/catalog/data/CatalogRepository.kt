/*
 * Loads a catalogue feed over Retrofit and maps it. fetch strips one leading slash ("/catalog/1"
 * becomes "catalog/1"), makes the URL absolute with YLAPIUtil, and parses the body with the shared
 * Gson into CatalogJSON for mapper.
 */
package li.yapp.sdk.features.catalog.data

import android.content.Context
import li.yapp.sdk.core.util.YLAPIUtil
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.features.catalog.data.api.CatalogJSON
import li.yapp.sdk.features.catalog.domain.entity.Catalog
import okhttp3.ResponseBody
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

/** The catalogue feeds of the backend (a catalogue, a product's detail), each by its URL, through [mapper]. */
class CatalogRepository(
    private val context: Context,
    private val api: Api,
    @JvmField val mapper: CatalogMapper,
) {
    interface Api {
        @GET
        suspend fun request(@Url url: String): Response<ResponseBody>
    }

    suspend fun fetch(url: String): Catalog {
        val response = api.request(YLAPIUtil.getAbsoluteUrl(context, url.removePrefix("/")))
        val body = response.body()
        // A failed status or a missing body throws HttpException carrying the response.
        // CatalogUseCase's runCatching turns that into a failed Result.
        if (!response.isSuccessful || body == null) throw HttpException(response)
        return mapper.mapToEntity(YLGsonUtil.gson().fromJson(body.string(), CatalogJSON::class.java))
    }
}
