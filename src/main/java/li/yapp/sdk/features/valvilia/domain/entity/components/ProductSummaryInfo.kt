package li.yapp.sdk.features.valvilia.domain.entity.components

/** A product as a related item of another: enough for its tile. */
data class ProductSummaryInfo(
    val id: String,
    val name: String,
    val brandName: String,
    val thumbnail: String,
)
