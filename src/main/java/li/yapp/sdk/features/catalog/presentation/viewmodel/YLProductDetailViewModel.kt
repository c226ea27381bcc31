package li.yapp.sdk.features.catalog.presentation.viewmodel

import android.graphics.Color
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The view model of the catalog's product detail screen (fragment_product_detail with its
 * toolbar_product_detail). The data binding reads the toolbar colour and hands the screen's taps
 * here; each tap is passed on as a [Click] in [click] for the screen to act on.
 */
class YLProductDetailViewModel : ViewModel() {
    enum class Click {
        SHARE,
        INFO,
        MODAL_VIEW,
        INNER_INFO,
    }

    /** The background colour of the toolbar. */
    var toolbarBackground: Int = Color.WHITE

    private val _click = MutableLiveData<Click>()
    val click: LiveData<Click> = _click

    fun onClickShare() {
        _click.value = Click.SHARE
    }

    fun onClickInfo() {
        _click.value = Click.INFO
    }

    fun onModalViewClick() {
        _click.value = Click.MODAL_VIEW
    }

    fun onInnerInfoClick() {
        _click.value = Click.INNER_INFO
    }
}
