/*
 * Runs the in-app and subscription purchase loaders concurrently in the caller's scope and returns
 * their results keyed by product type.
 */
package billing

import billingapi.PurchaseQueryResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import li.yapp.sdk.core.extension.filterNotNullValues
import li.yapp.sdk.core.support.BillingClientMapper

class PurchasesMapLoader(
    private val billingClientMapper: BillingClientMapper,
) {
    suspend operator fun CoroutineScope.invoke(): Map<String, PurchaseQueryResult?> {
        val tag = BillingClientMapper.TAG
        // Both jobs start before the first await, so neither query waits for the other.
        val inApp = async { InAppPurchasesLoader(billingClientMapper).load() }
        val subs = async { SubsPurchasesLoader(billingClientMapper).load() }
        return mapOf(
            "inapp" to inApp.await(),
            "subs" to subs.await(),
        ).filterNotNullValues()
    }
}
