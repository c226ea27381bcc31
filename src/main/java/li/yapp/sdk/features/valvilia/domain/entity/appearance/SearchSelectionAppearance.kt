package li.yapp.sdk.features.valvilia.domain.entity.appearance

import android.content.res.Resources
import android.util.TypedValue

/**
 * How the EC category picker looks: the back button, the screen background, the title bar and
 * the rows of the list (each with a selected and an unselected look). Sizes are in sp, colours
 * ARGB, styles android.graphics.Typeface styles.
 */
data class SearchSelectionAppearance(
    val back: Back,
    val background: Background,
    val title: Title,
    val list: List,
) {
    data class Back(val color: Int)

    data class Background(val color: Int)

    data class Title(
        val textColor: Int,
        val textSizeSp: Float,
        val textStyle: Int,
        val borderColor: Int,
        val borderWidth: Int,
    ) {
        fun getTextSize(resources: Resources): Float =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSizeSp, resources.displayMetrics)
    }

    data class List(
        val selectedTitleColor: Int,
        val unselectedTitleColor: Int,
        val selectedTitleSizeSp: Float,
        val unselectedTitleSizeSp: Float,
        val selectedTitleStyle: Int,
        val unselectedTitleStyle: Int,
        val selectedBackgroundColor: Int,
        val unselectedBackgroundColor: Int,
    ) {
        fun getTitleColor(isSelected: Boolean): Int =
            if (isSelected) selectedTitleColor else unselectedTitleColor

        fun getTitleSize(resources: Resources, isSelected: Boolean): Float = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            if (isSelected) selectedTitleSizeSp else unselectedTitleSizeSp,
            resources.displayMetrics,
        )

        fun getTitleStyle(isSelected: Boolean): Int =
            if (isSelected) selectedTitleStyle else unselectedTitleStyle

        fun getBackgroundColor(isSelected: Boolean): Int =
            if (isSelected) selectedBackgroundColor else unselectedBackgroundColor
    }
}
