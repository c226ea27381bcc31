/*
 * Holds a sort section's title, its sort options and its appearance, and picks the color, size and
 * weight for each option's text by whether that option is checked.
 */
package li.yapp.sdk.features.valvilia.domain.entity.components

import android.content.res.Resources
import android.util.TypedValue
import li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchViewAppearance

data class SearchSortInfo(
    val title: String,
    var sorts: List<QueryParamInfo.Sort>,
    val appearance: SearchViewAppearance.SearchParameterComponent.Sort
){
    fun getSortTextColor(isChecked: Boolean): Int {
        return if(isChecked) appearance.selectedSortTextColor else appearance.unselectedSortTextColor
    }

    /**
     * Returns the configured size exactly as stored, with no unit conversion, unlike getTitleSize.
     */
    fun getSortTextSize(isChecked: Boolean): Int {
        return if(isChecked) appearance.selectedSortTextSize else appearance.unselectedSortTextSize
    }

    fun getSortTextWeight(isChecked: Boolean): Int {
        return if(isChecked) appearance.selectedSortTextWeight else appearance.unselectedSortTextWeight
    }

    /**
     * Converts titleSize from sp to pixels, so 14 sp at density 2 with no font scaling gives 28
     * px.
     */
    fun getTitleSize(resources: Resources): Float {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, appearance.titleSize, resources.displayMetrics)
    }
}
