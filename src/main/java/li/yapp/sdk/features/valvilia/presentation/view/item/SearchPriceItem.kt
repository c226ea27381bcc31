package li.yapp.sdk.features.valvilia.presentation.view.item

import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.MutableLiveData

/**
 * The price range fields of the EC search screen (item_ec_connect_search_price). The data binding
 * writes what the user types into [minPrice] and [maxPrice]; when a field loses focus, or the max
 * field's keyboard action is "done", the range is handed to [listener].
 */
class SearchPriceItem(
    private val listener: Listener,
) {
    interface Listener {
        fun onPriceRangeChange(minPrice: String, maxPrice: String)
    }

    val minPrice = MutableLiveData("")

    val maxPrice = MutableLiveData("")

    fun onMinPriceFocusChange(hasFocus: Boolean) {
        if (!hasFocus) notifyRange()
    }

    fun onMaxPriceFocusChange(hasFocus: Boolean) {
        if (!hasFocus) notifyRange()
    }

    fun onMaxPriceEditorAction(view: TextView, actionId: Int): Boolean {
        if (actionId != EditorInfo.IME_ACTION_DONE) return false
        view.clearFocus()
        notifyRange()
        return true
    }

    private fun notifyRange() {
        listener.onPriceRangeChange(minPrice.value.orEmpty(), maxPrice.value.orEmpty())
    }
}
