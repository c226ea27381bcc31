/*
 * Fetches shop feeds from the backend and turns them into the shop screens' data. Both public
 * calls go through request, which makes the URL absolute, throws HttpException on a failed
 * response or a missing body, and parses the JSON with the app's Gson. requestList turns each
 * entry that has an id into a YLShopCell, while requestDetail maps a single-shop feed onto
 * YLShopDetailData. The favoriteIds passed in decide each shop's isFavorite flag.
 */
package li.yapp.sdk.features.shop.data.repository

import android.content.Context
import com.google.android.gms.maps.model.LatLng
import li.yapp.sdk.core.util.YLAPIUtil
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.features.shop.data.api.YLShopJSON
import li.yapp.sdk.features.shop.domain.entity.YLShopCell
import li.yapp.sdk.features.shop.domain.entity.YLShopData
import li.yapp.sdk.features.shop.domain.entity.YLShopDetailData
import okhttp3.ResponseBody
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

/** The shop feeds of the backend: a tab's shop list and a shop's detail, each by its URL. */
class YLShopRepository(
    private val context: Context,
    private val api: Api,
) {
    interface Api {
        @GET
        suspend fun request(@Url url: String): Response<ResponseBody>
    }

    /**
     * Entries with a null or empty id are dropped before conversion, so every cell has a non-empty
     * id. A feed without design settings gets the all-default DesignConfig.
     */
    suspend fun requestList(url: String, favoriteIds: List<String>): YLShopData {
        val feed = request(url).feed
        val design = feed.design ?: YLShopData.DesignConfig()
        return YLShopData(feed.entry.filter { !it.id.isNullOrEmpty() }.map { toCell(it, favoriteIds) }, design)
    }

    /**
     * The feed's summary fills both summary and description. images keeps only links whose type
     * starts with "image/", and the feed's entries pass through unchanged as the detail rows.
     */
    suspend fun requestDetail(url: String, favoriteIds: List<String>): YLShopDetailData {
        val feed = request(url).feed
        return YLShopDetailData(
            id = feed.id,
            name = feed.title,
            summary = feed.summary.orEmpty(),
            address = feed.address.orEmpty(),
            description = feed.summary.orEmpty(),
            showFavorite = true,
            isFavorite = favoriteIds.contains(feed.id),
            tags = emptyList(),
            latLng = latLng(feed.latitude, feed.longitude),
            images = feed.link.filter { it.type.startsWith("image/") },
            cells = feed.entry,
            designConfig = feed.design ?: YLShopData.DesignConfig(),
            analyticsScreen = feed.analytics,
        )
    }

    private suspend fun request(url: String): YLShopJSON {
        // The leading slash is stripped first, so "/shop/list" and "shop/list" reach
        // getAbsoluteUrl as the same string.
        val response = api.request(YLAPIUtil.getAbsoluteUrl(context, url.removePrefix("/")))
        val body = response.body()
        // A successful status with a null body is treated as a failure too.
        if (!response.isSuccessful || body == null) throw HttpException(response)
        return YLGsonUtil.gson().fromJson(body.string(), YLShopJSON::class.java)
    }

    /**
     * detailUrl is the href of the entry's first link that is not an "image/" link, or empty when
     * there is none.
     */
    private fun toCell(entry: YLShopJSON.Entry, favoriteIds: List<String>): YLShopCell {
        val id = entry.id.orEmpty()
        return YLShopCell(
            id = id,
            name = entry.title.orEmpty(),
            address = entry.address.orEmpty(),
            description = entry.summary.orEmpty(),
            prefecture = entry.prefecture.orEmpty(),
            latLng = latLng(entry.latitude, entry.longitude),
            tags = emptyList(),
            isFavorite = favoriteIds.contains(id),
        ).also { it.detailUrl = entry.link.firstOrNull { link -> !link.type.startsWith("image/") }?.href.orEmpty() }
    }

    /**
     * Both coordinates are needed; a feed with only a latitude gives no position at all.
     */
    private fun latLng(latitude: Double?, longitude: Double?): LatLng? =
        if (latitude != null && longitude != null) LatLng(latitude, longitude) else null
}
