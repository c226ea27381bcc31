/*
 * Fetches product detail for the given ID through the detail use case. The model's shopId is
 * passed as the API base URL, and the model itself is passed too.
 */
package vd

import li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaDetailData
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaDetailViewModel

suspend fun LoadProductDetail(
    model: YLValviLiaDetailViewModel,
    productId: String
): Result<YLValviLiaDetailData> =
    model.detailUseCase.getProductDetail(
        apiBaseUrl = model.shopId,
        tabBarId = model.tabBarId,
        productId = productId,
        model
    )
