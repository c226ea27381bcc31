package li.yapp.sdk.features.valvilia.presentation.model

import li.yapp.sdk.features.valvilia.domain.entity.components.ProductDetailInfo
import li.yapp.sdk.features.valvilia.domain.entity.components.ProductSummaryInfo

/** What the EC product detail screen shows: the product, its variation cells and the cart pages. */
class YLValviLiaDetailData(
    val product: ProductDetailInfo,
    colorVariations: List<YLValviLiaVariationCell>,
    sizeVariations: List<YLValviLiaVariationCell>,
    relatedProducts: List<ProductSummaryInfo>,
    val taxText: String,
    val cartUrl: String,
    val cartAddUrl: String,
    val favoriteId: String,
) {
    val colorVariationList: List<YLValviLiaVariationCell> = colorVariations
    val sizeVariationList: List<YLValviLiaVariationCell> = sizeVariations
    /** The related products, shown under the variations. */
    val variationList: List<ProductSummaryInfo> = relatedProducts

    override fun toString(): String =
        "YLValviLiaDetailData(product=${product.id}, colors=${colorVariationList.size}, sizes=${sizeVariationList.size})"
}
