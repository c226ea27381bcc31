/*
 * Queries the billing client for purchases of product type "subs". It returns null when the mapper
 * reports subscriptions as unsupported or the query throws IllegalStateException.
 */
package billing

import billingapi.PurchaseQueryParams
import billingapi.PurchaseQueryResult
import ktx.PurchaseQueries
import li.yapp.sdk.core.support.BillingClientMapper

class SubsPurchasesLoader(
    private val billingClientMapper: BillingClientMapper,
) {
    suspend fun load(): PurchaseQueryResult? {
        // This check comes first, so an unsupported client never reaches the query.
        if (!billingClientMapper.areSubscriptionsSupported()) return null
        return try {
            PurchaseQueries.queryPurchases(
                billingClientMapper.billingClient,
                PurchaseQueryParams(0).apply { productType = "subs" },
            )
        } catch (_: IllegalStateException) {
            null
        }
    }
}
