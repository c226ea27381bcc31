package li.yapp.sdk.features.coupon.domain

import java.util.Date

/**
 * One coupon of the coupon list (cell_coupon_list), which the cell's data binding holds as its
 * `cell` variable: the coupon and its state when the list was loaded.
 */
class YLCouponCell(
    val coupon: YLCoupon,
    val status: YLCoupon.Status,
) {
    constructor(coupon: YLCoupon, now: Date) : this(coupon, coupon.statusAt(now))

    val title: String get() = coupon.title

    /** A used or expired coupon is shown masked. */
    val isMasked: Boolean get() = status == YLCoupon.Status.USED || status == YLCoupon.Status.EXPIRED
}
