package li.yapp.sdk.features.valvilia.presentation.viewmodel

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import li.yapp.sdk.features.valvilia.domain.entity.components.ProductDetailInfo

/**
 * The view model of the EC product detail screen, as the data bindings of its parts
 * (content_valvilia_detail_image, _price, _stock) read it: the product shown ([itemData]), its
 * price text and colour, and whether it is a favourite, which a tap on the favourite switch turns
 * over.
 */
class YLValviLiaDetailViewModel : ViewModel() {
    val itemData = MutableLiveData<ProductDetailInfo>()

    val itemPrice = MutableLiveData<String>()

    val priceColor = MutableLiveData<Int>()

    val isFavorite = MutableLiveData(false)

    val favoriteClickListener = View.OnClickListener {
        isFavorite.value = isFavorite.value != true
    }
}
