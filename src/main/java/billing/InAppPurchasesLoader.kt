/*
 * Queries the mapper's billing client for purchases of product type "inapp". If the query throws
 * IllegalStateException, it returns null instead.
 */
package billing

import billingapi.PurchaseQueryParams
import billingapi.PurchaseQueryResult
import ktx.PurchaseQueries
import li.yapp.sdk.core.support.BillingClientMapper

class InAppPurchasesLoader(
    private val billingClientMapper: BillingClientMapper,
) {
    suspend fun load(): PurchaseQueryResult? =
        try {
            PurchaseQueries.queryPurchases(
                billingClientMapper.billingClient,
                PurchaseQueryParams(0).apply { productType = "inapp" },
            )
        } catch (_: IllegalStateException) {
            null
        }
}
