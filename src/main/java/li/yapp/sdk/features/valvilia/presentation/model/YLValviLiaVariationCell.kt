package li.yapp.sdk.features.valvilia.presentation.model

import li.yapp.sdk.features.valvilia.domain.entity.components.ProductDetailInfo

/**
 * A colour or size choice of an EC product. It is selected when its variation is the product
 * shown ([productId]); a tap asks the screen to show that variation.
 */
class YLValviLiaVariationCell(
    val productId: String,
    val variationType: VariationType,
    val variation: ProductDetailInfo.Variation,
    val callback: Callback,
) {
    val isSelected: Boolean
        get() = variation.productId == productId

    fun onVariationClick() {
        callback.onVariationClick(this)
    }

    interface Callback {
        fun onVariationClick(cell: YLValviLiaVariationCell)
    }

    companion object {
        enum class VariationType {
            COLOR,
            SIZE,
        }
    }
}
