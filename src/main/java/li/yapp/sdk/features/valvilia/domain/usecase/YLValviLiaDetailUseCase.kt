/*
 * Loads one product's detail from the repository and reshapes it into the detail screen's data.
 * Each color variation and each size variation becomes a YLValviLiaVariationCell that carries the
 * product id, its variation type and the single callback passed in, so every cell reports to the
 * same handler. A failed fetch passes through Result.map untouched.
 */
package li.yapp.sdk.features.valvilia.domain.usecase

import li.yapp.sdk.features.valvilia.data.YLValviLiaRepository
import li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaDetailData
import li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaVariationCell

class YLValviLiaDetailUseCase(
    private val repository: YLValviLiaRepository
) {

    suspend fun getProductDetail(
        apiBaseUrl: String,
        tabBarId: String,
        productId: String,
        callback: YLValviLiaVariationCell.Callback,
    ): Result<YLValviLiaDetailData> {
        // The variation cells keep the order of the product's variation lists. taxText, cartUrl
        // and cartAddUrl come from the response wrapper rather than from the product. favoriteId
        // is the response's favoriteId followed directly by the product id.
        return repository.getProductDetail(
            apiBaseUrl = apiBaseUrl,
            tabBarId = tabBarId,
            productId = productId,
        ).map { product ->
            YLValviLiaDetailData(
                product = product.product,
                colorVariations = product.product.colorVariations.map {
                    YLValviLiaVariationCell(
                        productId = product.product.id,
                        variationType = YLValviLiaVariationCell.Companion.VariationType.COLOR,
                        variation = it,
                        callback = callback
                    )
                },
                sizeVariations = product.product.sizeVariations.map {
                    YLValviLiaVariationCell(
                        productId = product.product.id,
                        variationType = YLValviLiaVariationCell.Companion.VariationType.SIZE,
                        variation = it,
                        callback = callback
                    )
                },
                relatedProducts = product.product.relatedProducts,
                taxText = product.taxText,
                cartUrl = product.cartUrl,
                cartAddUrl = product.cartAddUrl,
                favoriteId = product.favoriteId + product.product.id
            )
        }
    }

    companion object
}
