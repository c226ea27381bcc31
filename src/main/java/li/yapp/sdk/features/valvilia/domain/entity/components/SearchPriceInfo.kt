package li.yapp.sdk.features.valvilia.domain.entity.components

import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchViewAppearance

/**
 * The price range section of the EC search screen (item_ec_connect_search_price): its title
 * [sectionName], the sizes of its title and price texts (sp) and its [appearance].
 */
data class SearchPriceInfo(
    val sectionName: String,
    val sectionSizeSp: Float,
    val priceTextSizeSp: Float,
    val appearance: SearchViewAppearance.SearchParameterComponent.Price,
) {
    fun getSectionSize(resources: Resources): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sectionSizeSp, resources.displayMetrics)

    fun getPriceTextSize(resources: Resources): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, priceTextSizeSp, resources.displayMetrics)

    /**
     * The box behind a price field: white with a 1dp border in the range colour. A new drawable
     * on every call, so the two fields never share one mutable shape.
     */
    fun getPriceBackground(resources: Resources): Drawable {
        val shape = GradientDrawable()
        shape.setColor(Color.WHITE)
        val border = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, resources.displayMetrics)
        shape.setStroke(border.toInt().coerceAtLeast(1), appearance.rangeColor)
        return shape
    }
}
