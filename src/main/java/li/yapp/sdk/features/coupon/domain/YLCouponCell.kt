package li.yapp.sdk.features.coupon.domain

/**
 * One coupon of the coupon list (cell_coupon_list), which the cell's data binding holds as its
 * `cell` variable.
 */
class YLCouponCell
