package li.yapp.sdk.features.valvilia.domain.entity.appearance

/**
 * How the parts of the EC search screen look. Colours are ARGB, sizes of text in sp, corner radii
 * and border widths in dp, weights font weights (400 regular, 700 bold), styles Typeface styles.
 */
data class SearchViewAppearance(
    val sort: SearchParameterComponent.Sort,
    val toggle: SearchParameterComponent.Toggle,
    val price: SearchParameterComponent.Price,
) {
    sealed class SearchParameterComponent {
        data class Sort(
            val titleColor: Int,
            val titleSize: Float,
            val titleWeight: Int,
            val selectedSortTextColor: Int,
            val unselectedSortTextColor: Int,
            val selectedSortTextSize: Int,
            val unselectedSortTextSize: Int,
            val selectedSortTextWeight: Int,
            val unselectedSortTextWeight: Int,
        ) : SearchParameterComponent()

        data class Toggle(
            val selectedBackgroundColor: Int,
            val unselectedBackgroundColor: Int,
            val selectedBorderColor: Int,
            val unselectedBorderColor: Int,
            val cornerRadius: Float,
            val borderWidth: Float,
        ) : SearchParameterComponent()

        data class Price(
            val priceTextColor: Int,
            val priceTextStyle: Int,
            val rangeColor: Int,
            val sectionColor: Int,
            val sectionStyle: Int,
        ) : SearchParameterComponent()
    }
}
