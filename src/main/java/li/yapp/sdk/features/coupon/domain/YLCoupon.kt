package li.yapp.sdk.features.coupon.domain

import java.util.Date

/**
 * One coupon as the list and the detail show it: its texts, where its detail is and how it is
 * used, its validity dates as the backend sent them and as the screen prints them, and when it was
 * last changed.
 */
data class YLCoupon(
    val id: String,
    val title: String,
    val description: String,
    val imageUrl: String,
    val detailUrl: String,
    val useUrl: String,
    val startDate: Date?,
    val endDate: Date?,
    val usedDate: Date?,
    val expirationText: String,
    val usedText: String,
    val updated: Date,
    val useLimit: Int,
    val usedCount: Int,
    val information: List<YLCouponDetailInformationCell>,
) {
    /** Where a coupon stands at a given moment. */
    enum class Status {
        /** Its validity has not begun. */
        NOT_STARTED,

        /** It may be used. */
        AVAILABLE,

        /** It was used as often as it may be. */
        USED,

        /** Its validity has ended. */
        EXPIRED,
    }

    /**
     * Its state at [now]: used up once usedCount reaches a limit above 0, else not started before
     * startDate, expired after endDate, available between (both ends included).
     */
    fun statusAt(now: Date): Status = when {
        useLimit > 0 && usedCount >= useLimit -> Status.USED
        startDate != null && now.before(startDate) -> Status.NOT_STARTED
        endDate != null && now.after(endDate) -> Status.EXPIRED
        else -> Status.AVAILABLE
    }
}
