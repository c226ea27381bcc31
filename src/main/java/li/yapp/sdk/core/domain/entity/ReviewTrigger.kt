package li.yapp.sdk.core.domain.entity

import java.util.Date

/**
 * What may bring up the review request dialog: days of use ([Active]), time since a coupon was
 * used ([Coupon]), or nothing.
 */
sealed class ReviewTrigger {
    abstract val type: Type

    /** Stored and passed in fragment arguments (Serializable, as an enum). */
    enum class Type {
        NOTHING,
        ACTIVE,
        COUPON,
    }

    /** Counts the days the app was used since [beginTime]; fires after [days] days of use. */
    data class Active(
        val days: Int,
        val beginTime: Date? = null,
        val lastActiveTime: Date? = null,
        val dayCounter: Int = 0,
    ) : ReviewTrigger() {
        override val type: Type get() = Type.ACTIVE
    }

    /** Fires [hours] hours after a coupon was used at [usedTime]. */
    data class Coupon(
        val hours: Int,
        val usedTime: Date? = null,
    ) : ReviewTrigger() {
        override val type: Type get() = Type.COUPON
    }

    data object Nothing : ReviewTrigger() {
        override val type: Type get() = Type.NOTHING
    }
}
