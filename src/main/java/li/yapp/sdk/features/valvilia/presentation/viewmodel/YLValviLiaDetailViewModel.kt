package li.yapp.sdk.features.valvilia.presentation.viewmodel

import android.app.Application
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.favorite.domain.usecase.FavoriteUseCase
import li.yapp.sdk.features.valvilia.domain.entity.appearance.DetailViewAppearance
import li.yapp.sdk.features.valvilia.domain.entity.components.ProductDetailInfo
import li.yapp.sdk.features.valvilia.domain.entity.components.ProductSummaryInfo
import li.yapp.sdk.features.valvilia.domain.usecase.GetValviLiaAppearanceUseCase
import li.yapp.sdk.features.valvilia.domain.usecase.YLValviLiaDetailUseCase
import li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaVariationCell
import vd.LoadDetailData

/**
 * The view model of the EC product detail screen, as the data bindings of its parts
 * (content_valvilia_detail_image, _price, _stock) read it: the product shown ([itemData]), its
 * price text and colour, and whether it is a favourite, which a tap on the favourite switch turns
 * over. It loads a product of the tab ([tabBarId]) of the shop whose API is at [shopId]
 * (vd.LoadDetailData), and a tap on a colour or size shows that variation.
 */
class YLValviLiaDetailViewModel(
    application: Application,
    val appearanceUseCase: GetValviLiaAppearanceUseCase,
    val detailUseCase: YLValviLiaDetailUseCase,
    val favoriteUseCase: FavoriteUseCase,
) : AndroidViewModel(application), YLValviLiaVariationCell.Callback {

    /** What the view model asks of its screen. */
    interface Callback {
        fun sendScreen(screenName: String, favoriteId: String)

        fun refreshView(
            product: ProductDetailInfo,
            taxText: String,
            images: List<ProductDetailInfo.Image>,
            colorVariations: List<YLValviLiaVariationCell>,
            sizeVariations: List<YLValviLiaVariationCell>,
            relatedProducts: List<ProductSummaryInfo>,
            appearance: DetailViewAppearance,
        )

        fun showCacheError(errorType: ErrorType)

        fun showErrorScreen(errorType: ErrorType)

        fun showErrorSnackbar(errorType: ErrorType)
    }

    lateinit var analyticsCallback: Callback

    /** The screen's name in the events it sends. */
    @JvmField
    var analyticsLocationName: String = "ValviLiaDetail"

    var shopId: String = ""
    var tabBarId: String = ""

    /** The detail appearance, once loaded (kept for the next product shown). */
    var appearance: DetailViewAppearance? = null

    /** The favourite id of the product shown. */
    @JvmField
    var wishListId: String = ""
    @JvmField
    var cartListUrl: String = ""
    @JvmField
    var cartAddUrl: String = ""

    val itemData = MutableLiveData<ProductDetailInfo>()

    val itemPrice = MutableLiveData<String>()

    val priceColor = MutableLiveData<Int>()

    val isFavorite = MutableLiveData(false)

    val cautionMessage = MutableLiveData<String>()

    val favoriteClickListener = View.OnClickListener {
        changeFavorite(isFavorite.value != true)
    }

    /** Shows the product [productId]. */
    fun loadProduct(productId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            LoadDetailData(this@YLValviLiaDetailViewModel, productId)
        }
    }

    /** Saves ([favorite] true) or removes the product shown as a favourite. */
    fun changeFavorite(favorite: Boolean) {
        val id = wishListId
        viewModelScope.launch {
            favoriteUseCase.setFavorite(id, favorite)
                .onSuccess { isFavorite.value = favorite }
                .onFailure { analyticsCallback.showErrorSnackbar(ErrorType.fromNetWorkError(it)) }
        }
    }

    override fun onVariationClick(cell: YLValviLiaVariationCell) {
        if (!cell.isSelected) loadProduct(cell.variation.productId)
    }

    companion object {
        const val TAG = "YLValviLiaDetailViewModel"
    }
}
