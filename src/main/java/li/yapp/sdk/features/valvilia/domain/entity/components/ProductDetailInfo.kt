package li.yapp.sdk.features.valvilia.domain.entity.components

/**
 * An EC product's detail: its prices, sale and new status, stock, images (shown in [Image.order]),
 * a caution [comment], its colour and size variations and related items.
 */
data class ProductDetailInfo(
    val id: String,
    val name: String,
    val brandName: String,
    val description: String,
    val comment: String,
    val price: Price,
    val salePrice: Price?,
    val status: Status,
    val stock: Stock,
    val images: List<Image>,
    val colorVariations: List<Variation>,
    val sizeVariations: List<Variation>,
    val relatedProducts: List<ProductSummaryInfo>,
) {
    data class Price(val text: String)

    data class Status(val isSale: Boolean, val isNew: Boolean)

    /** The stock label ([text]) and how many are left. */
    data class Stock(val text: String, val quantity: Int)

    data class Image(val url: String, val order: Int)

    /** A colour or size the product comes in; [productId] is the product of that variation. */
    data class Variation(val productId: String, val text: String)
}
