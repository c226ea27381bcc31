/*
 * Turns a billing purchase-update callback into the result of a suspended purchase call for one
 * product ID. On OK it looks for the purchase whose first product matches productId. A missing or
 * pending purchase resumes with an exception. An unacknowledged purchase is acknowledged, and
 * BillingPurchaseListener then takes over resuming. Any other purchase resumes with the new and
 * existing purchases. ITEM_ALREADY_OWNED is reported as OK, and every other result fails with the
 * localized error message. Each branch resumes or hands off exactly once.
 */
package li.yapp.sdk.core.support

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.Purchase
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import li.yapp.sdk.R

/**
 * 有効なサブスクリプションの購入を行う。
 *
 * @property mapper Google Play Billing Library の機能にアクセスするためのインタフェース
 * @property productId 購入するプロダクトの商品ID
 * @property continuation 本クラス呼出し元のサスペンド関数の継続
 */
internal class QueryPurchaseListener(
    private val mapper: BillingClientMapper,
    private val productId: String,
    private val existingPurchases: List<Purchase>,
    private val continuation: Continuation<BillingClientMapper.BillingPurchaseResult>,
) : BillingClientMapper.BillingUpdatesListener {
    override fun onPurchaseUpdated(
        result: BillingClientMapper.BillingClientResultType,
        purchases: List<Purchase>?,
    ) {
        // The message is resolved up front because every failure branch uses the same text.
        val message = mapper.context.getString(R.string.in_app_billing_purchase_error_message)
        when (result) {
            BillingClientMapper.BillingClientResultType.OK -> {
                // The elvis fallback turns "no match" into the productId String, so a String means
                // nothing matched. For example, purchases [A] with productId "B" yields "B" and
                // fails below. Only each purchase's first product is compared.
                val purchase = purchases?.firstOrNull { product ->
                    product.products.firstOrNull() == productId
                } ?: productId
                when {
                    purchase is String -> {
                        continuation.resumeWithException(BillingClientMapper.BillingClientException(message))
                        return
                    }
                    purchase is Purchase && purchase.purchaseState == Purchase.PurchaseState.PENDING -> {
                        // 保留中はアクノリッジせずにエラーを返す
                        continuation.resumeWithException(BillingClientMapper.BillingClientException(message))
                        return
                    }
                    purchase is Purchase && !purchase.isAcknowledged -> {
                        val params = AcknowledgePurchaseParams.newBuilder()
                            .setPurchaseToken(purchase.purchaseToken)
                            .build()
                        // On success BillingPurchaseListener resumes the continuation later, so
                        // this branch returns without resuming to avoid a double resume. Only a
                        // thrown IllegalStateException resumes here.
                        try {
                            mapper.billingClient().acknowledgePurchase(
                                params, BillingPurchaseListener(
                                    continuation, purchases, existingPurchases, message
                                )
                            )
                        } catch (e: IllegalStateException) {
                            continuation.resumeWithException(BillingClientMapper.BillingClientException(message))
                            return
                        }
                        return
                    }
                }
                // This is reached only by a purchased item that is already acknowledged.
                continuation.resume(
                    value = BillingClientMapper.BillingPurchaseResult(
                        resultType = result,
                        newPurchases = purchases,
                        oldPurchases = existingPurchases,
                    )
                )
            }
            // An already-owned item counts as success, so buying it again does not surface as an
            // error.
            BillingClientMapper.BillingClientResultType.ITEM_ALREADY_OWNED -> {
                continuation.resume(
                    value = BillingClientMapper.BillingPurchaseResult(
                        resultType = BillingClientMapper.BillingClientResultType.OK,
                        newPurchases = purchases,
                        oldPurchases = existingPurchases,
                    )
                )
            }
            else -> {
                continuation.resumeWithException(BillingClientMapper.BillingClientException(message))
            }
        }
    }
}
