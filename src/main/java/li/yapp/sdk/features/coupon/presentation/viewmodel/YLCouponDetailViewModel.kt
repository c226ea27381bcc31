package li.yapp.sdk.features.coupon.presentation.viewmodel

import androidx.lifecycle.ViewModel

/**
 * The view model of the coupon detail screen (fragment_coupon_detail), which the screen's data
 * binding holds as its `viewModel` variable.
 */
class YLCouponDetailViewModel : ViewModel()
