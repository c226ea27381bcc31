/*
 * Starts an in-app purchase through BillingManager, but only when the context is an Activity.
 */
package li.yapp.sdk.config

import android.app.Activity
import android.content.Context

import li.yapp.sdk.core.presentation.BillingManager

suspend fun inAppPurchase(context: Context, billingManager: BillingManager, productId:String?) {
    if (context is Activity) billingManager.doInAppPurchase(context, productId)
}
