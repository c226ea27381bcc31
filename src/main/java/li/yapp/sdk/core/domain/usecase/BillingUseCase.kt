/*
 * Wraps BillingClientMapper: subscribe, buy and restore pass straight through to it.
 * needsDefaultResetIfNotPurchased combines launch info with the purchase state to decide whether a
 * reset is needed.
 */
package li.yapp.sdk.core.domain.usecase

import android.app.Activity
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.core.data.AppLaunchInfoRepository
import li.yapp.sdk.core.support.BillingClientMapper
import li.yapp.sdk.core.support.BillingClientMapper.BillingPurchaseResult

class BillingUseCase(
    private val billingClient: BillingClientMapper,
    private val appLaunchInfoRepository: AppLaunchInfoRepository
) {
    suspend fun subscribe(
        sku: String,
        activity: Activity
    ): Result<BillingPurchaseResult> {
        return billingClient.subscribe(sku, activity)
    }

    suspend fun buy(
        sku: String,
        activity: Activity
    ): Result<BillingPurchaseResult> {
        return billingClient.buy(sku, activity)
    }

    suspend fun restore(
        sku: String
    ): Result<BillingPurchaseResult> {
        return billingClient.restore(sku)
    }

    suspend fun needsDefaultResetIfNotPurchased(
        activationCode: String
    ): Result<Boolean> {
        // Preview builds never request a reset.
        if (BaseApplication.application?.isPreview() == true) {
            return Result.success(false)
        }
        val appInfoList = appLaunchInfoRepository.getAppLaunchInfoList()
        // With no launch info there is nothing to match, so no reset is needed.
        if (appInfoList.isEmpty()) {
            return Result.success(false)
        }
        // 課金商品が設定され、起動URIにactivationCodeを含むアプリがあるか
        val isMyProduct = appInfoList.any { info ->
            info.billingProductId.isNotEmpty() && info.launchUri.contains(activationCode)
        }
        if (!isMyProduct) {
            return Result.success(false)
        }
        // 未購入の場合はリセットが必要
        val result = billingClient.isPurchase(appInfoList)
        // Inverts the purchase flag: purchased (true) gives false, meaning no reset, and not
        // purchased gives true. A failed Result is returned unchanged.
        return if (result.isSuccess) {
            Result.success(!result.getOrThrow())
        } else {
            result
        }
    }
}
