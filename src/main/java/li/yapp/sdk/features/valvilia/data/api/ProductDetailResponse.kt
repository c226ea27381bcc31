package li.yapp.sdk.features.valvilia.data.api

import li.yapp.sdk.features.valvilia.domain.entity.components.ProductDetailInfo

/** An EC product's detail as the backend sends it, with the cart pages and the favourite id prefix. */
data class ProductDetailResponse(
    val product: ProductDetailInfo,
    val taxText: String,
    val cartUrl: String,
    val cartAddUrl: String,
    val favoriteId: String,
)
