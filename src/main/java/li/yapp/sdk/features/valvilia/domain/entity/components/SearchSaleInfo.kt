/*
 * Pairs the sale toggle options with their toggle appearance, and turns that appearance into a
 * background drawable for a toggle that is either checked or unchecked.
 */
package li.yapp.sdk.features.valvilia.domain.entity.components

import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchViewAppearance

data class SearchSaleInfo(
    val toggles: List<QueryParamInfo.Toggle>,
    val appearance: SearchViewAppearance.SearchParameterComponent.Toggle
){
    /**
     * Builds a new GradientDrawable on each call. The fill and border colors switch on isChecked,
     * and the unqualified names inside apply are read from appearance.
     */
    fun getBackgroundDrawable(resources: Resources, isChecked: Boolean): Drawable {
        val shape = GradientDrawable()
        shape.mutate()
        appearance.apply {
            val backgroundColor = if(isChecked) selectedBackgroundColor else unselectedBackgroundColor
            shape.setColor(backgroundColor)
            shape.cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, cornerRadius, resources.displayMetrics)
            val borderColor = if(isChecked) selectedBorderColor else unselectedBorderColor
            // The border width is converted from dp to pixels and then truncated, so 1.5 dp at a
            // density of 1.5 gives 2.25, which becomes a 2 px stroke.
            shape.setStroke(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, borderWidth, resources.displayMetrics).toInt(), borderColor)
        }
        return shape
    }
}
