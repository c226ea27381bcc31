/*
 * Holds the observable display state for a single shop's detail card, which setCell fills from a
 * YLShopDetailData and the view reads through the MutableLiveData fields. Each call copies the
 * basic text, favourite and tag fields. The distance label is refreshed only when the shop id
 * changes, and the design colours are built only on the first call, with shopId carrying memory
 * between calls. When isDetailData is true, setCell also stores images, cells and the analytics
 * screen and passes images and cells to the registered CallBack to render. The route button sends
 * the stored coordinates to that same CallBack, so both must be set before a click does anything.
 */
package li.yapp.sdk.features.shop.presentation.viewmodel

import android.location.Location
import android.view.View

import androidx.lifecycle.MutableLiveData

import com.google.android.gms.maps.model.LatLng

import li.yapp.sdk.features.shop.data.api.YLShopJSON
import li.yapp.sdk.features.shop.domain.entity.YLShopCell
import li.yapp.sdk.features.shop.domain.entity.YLShopDetailData
import li.yapp.sdk.model.gson.YLAnalyticsEvent
import li.yapp.sdk.model.gson.YLAnalyticsScreen
import li.yapp.sdk.model.gson.YLLink

class YLShopDetailCardViewModel() {

    // 表示するidを空文字で初期化
    var shopId = ""

    // 詳細画面で表示するデータ
    var shopName = MutableLiveData<String>()
    var shopSummary = MutableLiveData<String>()
    var shopAddress = MutableLiveData<String>()
    var shopDescription = MutableLiveData<String>()
    var shopDistance = MutableLiveData<String>()
    var location: Location? = null
    /**
     * Visibility fields hold View constants: the card starts with the progress indicator visible
     * and the detail, button container and image list hidden.
     */
    var buttonContainerVisibility = MutableLiveData<Int>().apply { value = View.GONE }
    var tags: List<YLShopCell.YLShopTag> = ArrayList()
    var showFavorite = MutableLiveData<Int>().apply { value = View.GONE }
    var isFavorite = false
    var images: List<YLLink> = ArrayList()
    var imageListVisibility = MutableLiveData<Int>().apply { value = View.GONE }
    var cells: List<YLShopJSON.Entry> = ArrayList()
    var detailVisibility = MutableLiveData<Int>().apply { value = View.GONE }
    var progressVisibility = MutableLiveData<Int>().apply { value = View.VISIBLE }
    var latLng: LatLng? = null

    // コンテンツのdesign設定
    class DesignConfig {
        /**
         * Each colour is its own LiveData so a view can observe a single colour, and each is
         * copied from the matching detail colour setting of the data.
         */
        val contentBackgroundColor = MutableLiveData<Int>()
        val backgroundColor = MutableLiveData<Int>()
        val shopNameColor = MutableLiveData<Int>()
        val shopAddressColor = MutableLiveData<Int>()
        val shopDescriptionColor = MutableLiveData<Int>()
        val shopDistanceColor = MutableLiveData<Int>()
        val buttonColor = MutableLiveData<Int>()
        val buttonImageColor = MutableLiveData<Int>()
        val buttonTextColor = MutableLiveData<Int>()
        val slideBarColor = MutableLiveData<Int>()
    }

    /**
     * Stays null until the first setCell call fills it, and design settings passed in later calls
     * are ignored.
     */
    val designConfig = MutableLiveData<DesignConfig>()

    /**
     * Receives render and route events, and while it is null those events are dropped.
     */
    var callBack: CallBack? = null

    var analyticsScreen: YLAnalyticsScreen? = null

    var analyticsEvent: YLAnalyticsEvent? = null

    /**
     * ルートボタン
     */
    fun clickRouteButton() {
        // Does nothing until setCell has stored a non-null latLng and a callback is registered.
        latLng?.apply {
            callBack?.clickRouteButton(this)
        }
    }

    /**
     * 詳細表示
     */
    fun setCell(data: YLShopDetailData, isDetailData: Boolean = false) {
        data.toString()

        // 表示データが違う場合距離ラベルを更新
        if (shopId != data.id) {
            // Example: a distanceString of 1.2km becomes (1.2km), while a null distance or an
            // empty string leaves the label empty.
            val distance = data.locationDistance?.distanceString
            shopDistance.value = if (distance.isNullOrEmpty()) "" else "($distance)"
        }

        // デザイン設定
        val inDesignConfig = data.designConfig
        designConfig.also { now ->
            if (now.value == null) {
                now.value = DesignConfig().also {
                    it.contentBackgroundColor.value = inDesignConfig.contentBackgroundColor
                    it.backgroundColor.value = inDesignConfig.detailBackgroundColor
                    it.shopNameColor.value = inDesignConfig.detailNameColor
                    it.shopAddressColor.value = inDesignConfig.detailAddressColor
                    it.shopDescriptionColor.value = inDesignConfig.detailDescriptionColor
                    it.shopDistanceColor.value = inDesignConfig.detailDistanceColor
                    it.buttonColor.value = inDesignConfig.detailButtonColor
                    it.buttonImageColor.value = inDesignConfig.detailButtonImageColor
                    it.buttonTextColor.value = inDesignConfig.detailButtonTextColor
                    it.slideBarColor.value = inDesignConfig.detailSlideBarColor
                }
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
        latLng = data.latLng

        // A null event keeps whatever an earlier call stored, so a later payload without an event
        // does not clear it.
        if (data.analyticsEvent != null) analyticsEvent = data.analyticsEvent

        // 詳細データがある場合のみ
        if (isDetailData) {
            // レンダリング
            images = data.images
            cells = data.cells
            analyticsScreen = data.analyticsScreen
            // Rendering happens only for detail payloads and only if a callback is already
            // registered; otherwise images and cells keep their previous values.
            callBack?.render(images, cells)
        }
    }

    /**
     * コールバック
     */
    interface CallBack {
        /**
         * レンダリング
         */
        fun render(images: List<YLLink>, cells: List<YLShopJSON.Entry>)

        /**
         * ルートボタン押下
         */
        fun clickRouteButton(latLng: LatLng)

    }

    companion object
}
