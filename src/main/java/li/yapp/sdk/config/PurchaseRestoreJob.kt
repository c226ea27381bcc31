/*
 * Restores a purchase for the product through BillingManager with the redirect config, and does
 * nothing unless the context is an Activity.
 */
package li.yapp.sdk.config

import android.app.Activity
import android.content.Context

import li.yapp.sdk.core.presentation.BillingManager
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig

suspend fun purchaseRestore(context: Context, billingManager: BillingManager, productId: String, redirectConfig: YLRedirectConfig) {
    if (context is Activity) billingManager.doRestore(context,productId, redirectConfig)
}
