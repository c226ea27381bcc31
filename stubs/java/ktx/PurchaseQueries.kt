// Stand-in for ktx.PurchaseQueries: the billing-ktx queryPurchasesAsync extension, called
// statically by the project. It hands on to the real library.
package ktx

import billingapi.PurchaseQueryParams
import billingapi.PurchaseQueryResult
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.queryPurchasesAsync

object PurchaseQueries {
    @JvmStatic
    suspend fun queryPurchases(client: BillingClient, params: PurchaseQueryParams): PurchaseQueryResult {
        val result = client.queryPurchasesAsync(params.toQueryPurchasesParams())
        return PurchaseQueryResult(result.billingResult, result.purchasesList)
    }
}
