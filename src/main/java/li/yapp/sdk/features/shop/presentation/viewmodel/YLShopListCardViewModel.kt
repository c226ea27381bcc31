/*
 * Holds the observable display state for one shop card in a list, filled by setCell from the same
 * YLShopDetailData type the detail card uses. As in the detail card, the distance label is
 * refreshed only when the id differs from the stored shopId, and the design colours are captured
 * only on the first call. Unlike the detail card, the design is an immutable set of colour
 * integers that default to 0. The analytics event is replaced on every call, and there is no
 * callback or detail-only rendering path.
 */
package li.yapp.sdk.features.shop.presentation.viewmodel

import android.location.Location
import android.view.View

import androidx.lifecycle.MutableLiveData

import li.yapp.sdk.features.shop.domain.entity.YLShopCell
import li.yapp.sdk.features.shop.domain.entity.YLShopDetailData
import li.yapp.sdk.model.gson.YLAnalyticsEvent
import li.yapp.sdk.model.gson.YLLink

class YLShopListCardViewModel(applicationConfig: Map<String, String>) {

    // 表示するidを空文字で初期化
    var shopId = ""

    // 表示するデータ
    var shopName = MutableLiveData<String>()
    val shopSummary = MutableLiveData<String>()
    var shopAddress = MutableLiveData<String>()
    var shopDescription = MutableLiveData<String>()
    var shopDistance = MutableLiveData<String>()
    var location: Location? = null
    var tags: List<YLShopCell.YLShopTag> = ArrayList()
    var showFavorite = MutableLiveData<Int>().apply { value = View.GONE }
    var isFavorite = false
    var images: List<YLLink> = ArrayList()
    /**
     * Elevation is observed as LiveData and starts flat at 0f.
     */
    var cardElevation = MutableLiveData<Float>().apply { value = 0.toFloat() }

    var analyticsEvent: YLAnalyticsEvent? = null

    // design
    class DesignConfig(
        val contentBackgroundColor: Int = 0,
        val backgroundColor: Int = 0,
        val shopNameColor: Int = 0,
        val shopAddressColor: Int = 0,
        val shopDescriptionColor: Int = 0,
        val shopDistanceColor: Int = 0,
        val buttonColor: Int = 0
    )

    /**
     * Empty until the first setCell call, and later calls leave it unchanged even if the incoming
     * design differs.
     */
    val designConfig = MutableLiveData<DesignConfig>()

    /**
     * 詳細表示
     */
    fun setCell(data: YLShopDetailData) {
        data.toString()

        // 表示データが違う場合距離ラベルを更新
        if (shopId != data.id) {
            val distance = data.locationDistance?.distanceString
            // Example: a distanceString of 350m gives (350m), and null or empty gives an empty
            // label; if the id is unchanged, the old label stays.
            shopDistance.value = if (distance.isNullOrEmpty()) "" else "($distance)"
        }

        // デザイン設定
        val inDesignConfig = data.designConfig
        designConfig.also { now ->
            if (now.value == null) {
                // A missing button colour falls back to 0, matching the constructor default, while
                // the other colours are passed through as given.
                now.value = DesignConfig(
                    contentBackgroundColor = inDesignConfig.contentBackgroundColor,
                    backgroundColor = inDesignConfig.detailBackgroundColor,
                    shopNameColor = inDesignConfig.detailNameColor,
                    shopAddressColor = inDesignConfig.detailAddressColor,
                    shopDescriptionColor = inDesignConfig.detailDescriptionColor,
                    shopDistanceColor = inDesignConfig.detailDistanceColor,
                    buttonColor = inDesignConfig.detailButtonColor ?: 0
                )
            }
        }

        // idを保持（詳細が変わった検知用）
        shopId = data.id
        // 初期表示データ
        shopName.value = data.name
        shopSummary.value = data.summary
        shopAddress.value = data.address
        shopDescription.value = data.description
        showFavorite.value = if (data.showFavorite) View.VISIBLE else View.GONE
        isFavorite = data.isFavorite
        tags = data.tags
        data.latLng
        /**
         * Overwritten on every call, so a null event clears the previous one, unlike in the detail
         * card.
         */
        analyticsEvent = data.analyticsEvent
    }

    companion object

}
