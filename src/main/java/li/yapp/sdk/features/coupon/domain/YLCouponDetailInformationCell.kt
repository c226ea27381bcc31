package li.yapp.sdk.features.coupon.domain

import android.view.View

/**
 * One entry of a coupon's detail information: a title and a description, each in its colour. An
 * empty title or description is not shown.
 */
data class YLCouponDetailInformationCell(
    val title: String,
    val titleColor: Int,
    val description: String,
    val descriptionColor: Int,
) {
    val titleVisibility: Int
        get() = if (title.isEmpty()) View.GONE else View.VISIBLE

    val descriptionVisibility: Int
        get() = if (description.isEmpty()) View.GONE else View.VISIBLE
}
