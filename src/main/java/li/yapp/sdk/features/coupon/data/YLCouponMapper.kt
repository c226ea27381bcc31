package li.yapp.sdk.features.coupon.data

import li.yapp.sdk.features.coupon.data.api.YLCouponDetailJSON
import li.yapp.sdk.features.coupon.data.api.YLCouponJSON
import li.yapp.sdk.features.coupon.domain.YLCoupon
import li.yapp.sdk.features.coupon.domain.YLCouponDetailInformationCell
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Builds the coupons of the list and the detail from their JSON. The date format is made on first
 * use in the default time zone and kept; [clear] drops it, so the next build follows a changed
 * time zone.
 */
class YLCouponMapper {
    private var dateFormat: SimpleDateFormat? = null

    private fun format(date: Date?): String {
        if (date == null) return ""
        val format = dateFormat ?: SimpleDateFormat(DATE_PATTERN, Locale.US).also { dateFormat = it }
        return format.format(date)
    }

    /** Drops the kept date format. */
    fun clear() {
        dateFormat = null
    }

    /** The list's coupon for entry, last changed at [updated]. */
    fun buildCoupon(entry: YLCouponJSON.Entry, updated: Date): YLCoupon = YLCoupon(
        id = entry.id,
        title = entry.title,
        description = entry.summary,
        imageUrl = entry.imageUrl,
        detailUrl = entry.link.firstOrNull()?.href.orEmpty(),
        useUrl = "",
        startDate = entry.startDate,
        endDate = entry.endDate,
        usedDate = entry.usedDate,
        expirationText = format(entry.endDate),
        usedText = format(entry.usedDate),
        updated = updated,
        useLimit = 1,
        usedCount = if (entry.usedDate != null) 1 else 0,
        information = emptyList(),
    )

    /** The detail's coupon for feed, last changed at [updated]. */
    fun buildCoupon(feed: YLCouponDetailJSON.Feed, updated: Date): YLCoupon = YLCoupon(
        id = feed.id,
        title = feed.title,
        description = feed.summary,
        imageUrl = feed.imageUrl,
        detailUrl = feed.link.firstOrNull { it.rel != REL_USE }?.href.orEmpty(),
        useUrl = feed.link.firstOrNull { it.rel == REL_USE }?.href.orEmpty(),
        startDate = feed.startDate,
        endDate = feed.endDate,
        usedDate = feed.usedDate,
        expirationText = format(feed.endDate),
        usedText = format(feed.usedDate),
        updated = updated,
        useLimit = feed.useLimit,
        usedCount = feed.usedCount,
        information = feed.information.map {
            YLCouponDetailInformationCell(it.title, INFORMATION_TITLE_COLOR, it.description, INFORMATION_DESCRIPTION_COLOR)
        },
    )

    companion object {
        const val DATE_PATTERN = "yyyy/MM/dd HH:mm"

        /** The rel of the link that uses a coupon. */
        const val REL_USE = "use"

        private const val INFORMATION_TITLE_COLOR = 0xFF333333.toInt()
        private const val INFORMATION_DESCRIPTION_COLOR = 0xFF666666.toInt()

    }
}
