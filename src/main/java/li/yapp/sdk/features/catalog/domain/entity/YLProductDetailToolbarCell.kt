package li.yapp.sdk.features.catalog.domain.entity

import android.view.View
import androidx.annotation.DrawableRes

/**
 * An item of the product detail toolbar (cell_product_detail_toolbar): an icon ([resId], tinted
 * with [iconColor]) or, when it has none, its label [text] in that colour. A tap on either is
 * handed to [onClick].
 */
class YLProductDetailToolbarCell(
    val text: String,
    @DrawableRes val resId: Int,
    val iconColor: Int,
    private val onClick: (View) -> Unit,
) {
    val iconVisibility: Int
        get() = if (resId != 0) View.VISIBLE else View.GONE

    val labelVisibility: Int
        get() = if (resId != 0) View.GONE else View.VISIBLE

    fun onClickItem(view: View) {
        onClick(view)
    }
}
