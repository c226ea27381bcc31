package li.yapp.sdk.features.valvilia.domain.entity.appearance

/** How the EC product detail looks (ARGB colours). */
data class DetailViewAppearance(
    val backgroundColor: Int,
    val priceColor: Int,
    val salePriceColor: Int,
)
