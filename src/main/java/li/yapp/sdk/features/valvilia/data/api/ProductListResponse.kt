package li.yapp.sdk.features.valvilia.data.api

/** A page of the EC product search as the backend sends it. */
data class ProductListResponse(
    val products: List<Product>,
    val taxText: String,
    /** Prefix of the favourite ids of these products (joined to a product id). */
    val favoriteId: String,
    val isDetailWebView: Boolean,
    val hasNext: Boolean,
    val viewType: String,
) {
    data class Product(
        val id: String,
        val name: String,
        val brandName: String,
        val price: Price,
        val salePrice: Price?,
        val status: Status,
        val stock: Stock,
        val thumbnail: String,
        val webViewUrl: String,
    )

    data class Price(val text: String)

    data class Status(val isSale: Boolean, val isNew: Boolean)

    data class Stock(val quantity: Int)
}
