package li.yapp.sdk.features.coupon.presentation.viewmodel

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The view model of the coupon list screen (fragment_coupon). Its data binding shows the
 * "no coupon" message with the visibility held in [noCouponVisibility].
 */
class YLCouponViewModel : ViewModel() {
    /** The visibility of the "no coupon" message: hidden until the list is known to be empty. */
    val noCouponVisibility = MutableLiveData(View.GONE)
}
