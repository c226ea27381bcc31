package li.yapp.sdk.features.coupon.presentation.viewmodel

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import li.yapp.sdk.features.coupon.data.YLCouponRepository
import li.yapp.sdk.features.coupon.domain.YLCouponCell
import java.util.Date

/**
 * The view model of the coupon list screen (fragment_coupon). Its data binding shows the
 * "no coupon" message with the visibility held in [noCouponVisibility].
 */
class YLCouponViewModel(
    private val repository: YLCouponRepository,
) : ViewModel() {
    /** The visibility of the "no coupon" message: hidden until the list is known to be empty. */
    val noCouponVisibility = MutableLiveData(View.GONE)

    private val _cells = MutableLiveData<List<YLCouponCell>>(emptyList())

    /** The coupons, in the backend's order. */
    val cells: LiveData<List<YLCouponCell>> get() = _cells

    private val _error = MutableLiveData<Throwable?>(null)

    /** Why the last load failed; null after a successful one. */
    val error: LiveData<Throwable?> get() = _error

    private var url: String = ""

    /** Loads the list at url. */
    fun load(url: String) {
        this.url = url
        reload()
    }

    /** Loads the list again (after a coupon was used, or on the reload event). */
    fun reload() {
        viewModelScope.launch {
            repository.reloadData(url, emptyMap())
                .onSuccess { coupons ->
                    val now = Date()
                    _cells.value = coupons.map { YLCouponCell(it, now) }
                    noCouponVisibility.value = if (coupons.isEmpty()) View.VISIBLE else View.GONE
                    _error.value = null
                }
                .onFailure { _error.value = it }
        }
    }
}
