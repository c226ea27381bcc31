/*
 * Wraps the Play Billing client to buy, subscribe, restore and check owned products, each wrapped
 * in runCatching so callers get a Result; a missing connection, product or purchase raises
 * BillingClientException with the purchase error message. Each of these first connects, reusing a
 * client that is already ready. A purchase queries the product's details, takes the owned
 * purchases, then launches the billing flow and hands its continuation to a QueryPurchaseListener
 * stored as updatesListener, which purchasesUpdatedListener feeds. Ownership checks merge in-app
 * and subscription purchases and accept only purchased items whose signature verifies.
 */
package li.yapp.sdk.core.support

import android.app.Activity
import android.content.Context
import billing.PurchasesMapLoader
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.queryProductDetails
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine
import li.yapp.sdk.R
import li.yapp.sdk.core.domain.entity.AppLaunchInfo
import playbilling.StandInBillingClient

/**
 * The app's access to Google Play Billing. The Play Store can't be reached here, so the client is
 * the stand-in [StandInBillingClient], which owns nothing and can't launch a purchase.
 */
class BillingClientMapper(
    val context: Context,
    private val security: BillingClientSecurity,
) {
    /** Public key that a purchase signature must verify against; none is configured. */
    var base64PublicKey: String = ""

    /**
     * Only one listener is held: a purchase started while another still waits replaces it.
     */
    private var updatesListener: BillingUpdatesListener? = null

    /**
     * Maps the response code and forwards each update to the listener of the current purchase;
     * with none set, the update is dropped.
     */
    private val purchasesUpdatedListener = PurchasesUpdatedListener { result, purchases ->
        updatesListener?.onPurchaseUpdated(resultTypeOf(result), purchases)
    }

    /**
     * Built once on first use, so every call shares one client wired to purchasesUpdatedListener.
     */
    val billingClient: BillingClient by lazy { StandInBillingClient(purchasesUpdatedListener) }

    fun billingClient(): BillingClient = billingClient

    /**
     * Only an OK response counts as supported; any other code gives false.
     */
    fun areSubscriptionsSupported(): Boolean =
        billingClient.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS).responseCode ==
            BillingClient.BillingResponseCode.OK

    private suspend fun connect(): Boolean {
        // A ready client needs no new connection, so repeated calls skip the setup round trip.
        if (billingClient.isReady) return true
        // Suspends until StartConnectionListener, which holds the continuation, gets the setup
        // result or the disconnect.
        return suspendCoroutine { continuation ->
            val listener = StartConnectionListener(continuation)
            billingClient.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(result: BillingResult) = listener.onBillingSetupFinished(result)
                override fun onBillingServiceDisconnected() = listener.onBillingServiceDisconnected()
            })
        }
    }

    private fun errorMessage(): String = context.getString(R.string.in_app_billing_purchase_error_message)

    suspend fun subscribe(sku: String, activity: Activity): Result<BillingPurchaseResult> =
        purchase(sku, activity, BillingClient.ProductType.SUBS)

    suspend fun buy(sku: String, activity: Activity): Result<BillingPurchaseResult> =
        purchase(sku, activity, BillingClient.ProductType.INAPP)

    private suspend fun purchase(sku: String, activity: Activity, productType: String): Result<BillingPurchaseResult> =
        runCatching {
            // Throwing here makes runCatching return a failure rather than crash the caller.
            if (!connect()) throw BillingClientException(errorMessage())
            val product = QueryProductDetailsParams.Product.newBuilder()
                .setProductId(sku)
                .setProductType(productType)
                .build()
            // The query can return several or no details; only the one whose id equals sku is
            // used, and a null list or no match fails the purchase.
            val details = billingClient.queryProductDetails(
                QueryProductDetailsParams.newBuilder().setProductList(listOf(product)).build()
            ).productDetailsList?.firstOrNull { it.productId == sku }
                ?: throw BillingClientException(errorMessage())
            val productParams = BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(details)
                .apply {
                    // In-app products have no subscription offers, so no token is set; a
                    // subscription uses its first offer's token.
                    details.subscriptionOfferDetails?.firstOrNull()?.let { setOfferToken(it.offerToken) }
                }
                .build()
            // Taken before the flow starts, so the listener receives what was owned before this
            // purchase.
            val existing = ownedPurchases()
            suspendCancellableCoroutine { continuation ->
                updatesListener = QueryPurchaseListener(this, sku, existing, continuation)
                val params = BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(listOf(productParams))
                    .build()
                // The coroutine stays suspended after a successful launch until the updates
                // listener reports the outcome.
                val launched = billingClient.launchBillingFlow(activity, params)
                // A flow that can't start reports its result at once, as the updates listener would.
                if (launched.responseCode != BillingClient.BillingResponseCode.OK) {
                    val listener = updatesListener
                    // Cleared before the call so a later update through purchasesUpdatedListener
                    // cannot reach the same listener a second time.
                    updatesListener = null
                    listener?.onPurchaseUpdated(resultTypeOf(launched), null)
                }
            }
        }

    /**
     * Restores one product: it succeeds only when an owned purchase of sku is purchased and
     * verified; all owned purchases come back as the old ones.
     */
    suspend fun restore(sku: String): Result<BillingPurchaseResult> = runCatching {
        if (!connect()) throw BillingClientException(errorMessage())
        val owned = ownedPurchases()
        // For example, of two owned purchases of sku, one pending and one purchased with a valid
        // signature, only the second is restored.
        val restored = owned.filter { purchase -> sku in purchase.products && isValid(purchase) }
        if (restored.isEmpty()) throw BillingClientException(errorMessage())
        BillingPurchaseResult(BillingClientResultType.OK, restored, owned)
    }

    /**
     * success(true) when a verified, purchased item is the billing product of one of the apps;
     * success(false) when none is (the stand-in client owns nothing unless a test gave it some).
     */
    suspend fun isPurchase(appLaunchInfoList: List<AppLaunchInfo>): Result<Boolean> = runCatching {
        if (!connect()) throw BillingClientException(errorMessage())
        // Apps with an empty product id are dropped; when all are empty the set is empty and the
        // result is success(false).
        val productIds = appLaunchInfoList.map { it.billingProductId }.filter { it.isNotEmpty() }.toSet()
        ownedPurchases().any { purchase -> purchase.products.any { it in productIds } && isValid(purchase) }
    }

    /** Every owned purchase, in-app items and subscriptions, each once. */
    private suspend fun ownedPurchases(): List<Purchase> = coroutineScope {
        // The loader's map values may be null; each contributes its purchases list or nothing.
        with(PurchasesMapLoader(this@BillingClientMapper)) { invoke() }
    }.values.flatMap { it?.purchasesList.orEmpty() }.distinctBy { it.purchaseToken }

    /**
     * Both checks must hold: a pending purchase fails before its signature is verified.
     */
    private fun isValid(purchase: Purchase): Boolean =
        purchase.purchaseState == Purchase.PurchaseState.PURCHASED &&
            security.verifyPurchase(base64PublicKey, purchase.originalJson, purchase.signature)

    /**
     * Codes not listed here, such as a disconnected service, all map to ERROR.
     */
    private fun resultTypeOf(result: BillingResult): BillingClientResultType =
        when (result.responseCode) {
            BillingClient.BillingResponseCode.OK -> BillingClientResultType.OK
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> BillingClientResultType.ITEM_ALREADY_OWNED
            BillingClient.BillingResponseCode.USER_CANCELED -> BillingClientResultType.USER_CANCELED
            BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> BillingClientResultType.BILLING_UNAVAILABLE
            else -> BillingClientResultType.ERROR
        }

    enum class BillingClientResultType { OK, ITEM_ALREADY_OWNED, USER_CANCELED, BILLING_UNAVAILABLE, ERROR }

    /**
     * newPurchases and oldPurchases may be null, as when a failed launch reports with no
     * purchases.
     */
    data class BillingPurchaseResult(
        val resultType: BillingClientResultType,
        val newPurchases: List<Purchase>?,
        val oldPurchases: List<Purchase>?,
    )

    class BillingClientException(message: String) : Exception(message)

    /**
     * Called once per billing update with the mapped result and the purchases it carries, which
     * may be null.
     */
    interface BillingUpdatesListener {
        fun onPurchaseUpdated(result: BillingClientResultType, purchases: List<Purchase>?)
    }

    companion object {
        const val TAG = "BillingClientMapper"
    }
}
