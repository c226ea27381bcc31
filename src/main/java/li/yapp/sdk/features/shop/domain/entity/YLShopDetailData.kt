package li.yapp.sdk.features.shop.domain.entity

import com.google.android.gms.maps.model.LatLng
import li.yapp.sdk.features.shop.data.api.YLShopJSON
import li.yapp.sdk.model.gson.YLAnalyticsEvent
import li.yapp.sdk.model.gson.YLAnalyticsScreen
import li.yapp.sdk.model.gson.YLLink

/** One shop's detail: what its card shows, its photos ([images]) and its detail rows ([cells]). */
data class YLShopDetailData(
    val id: String,
    val name: String,
    val summary: String,
    val address: String,
    val description: String,
    val showFavorite: Boolean,
    val isFavorite: Boolean,
    val tags: List<YLShopCell.YLShopTag>,
    val latLng: LatLng?,
    val images: List<YLLink>,
    val cells: List<YLShopJSON.Entry>,
    val designConfig: YLShopData.DesignConfig,
    val analyticsEvent: YLAnalyticsEvent? = null,
    val analyticsScreen: YLAnalyticsScreen? = null,
    val locationDistance: LocationDistance? = null,
)
