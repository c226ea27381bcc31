package li.yapp.sdk.core.presentation

import android.app.Activity
import android.app.AlertDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import li.yapp.sdk.R
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.core.domain.usecase.BillingUseCase
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig
import managers.NotBuyContentDialogShowerA
import managers.NotBuyContentDialogShowerB
import managers.NotPurchasedDialogShowerA
import managers.NotPurchasedDialogShowerB
import managers.RestoreCompleteDialogShowerA
import managers.SubscriptionCompleteDialogShowerA

/**
 * The app's purchases as the screens and script jobs ask for them (buy, subscribe, restore) and
 * the check whether a paid app that was not bought must be reset. Each outcome is told in a
 * dialog on the main thread.
 */
class BillingManager(
    private val billingUseCase: BillingUseCase,
) {
    /** success(true) when the app is a paid one and it was not bought; the caller resets the app. */
    @JvmName("needsDefaultResetIfNotPurchased_gIAlu_s")
    suspend fun needsDefaultResetIfNotPurchased(activationCode: String): Result<Boolean> =
        billingUseCase.needsDefaultResetIfNotPurchased(activationCode)

    suspend fun doInAppPurchase(activity: Activity, productId: String?) {
        if (productId.isNullOrEmpty()) {
            onMain(NotBuyContentDialogShowerA(this, activity, null))
            return
        }
        billingUseCase.buy(productId, activity)
            .onFailure { onMain(NotPurchasedDialogShowerA(this, activity, null)) }
    }

    suspend fun doSubscribe(activity: Activity, productId: String, redirectConfig: YLRedirectConfig) {
        billingUseCase.subscribe(productId, activity)
            .onSuccess {
                val message = activity.getString(R.string.billing_subscription_complete_message)
                onMain(SubscriptionCompleteDialogShowerA(activity, message, null, this, redirectConfig))
            }
            .onFailure { onMain(NotPurchasedDialogShowerB(this, activity, null)) }
    }

    suspend fun doRestore(activity: Activity, productId: String, redirectConfig: YLRedirectConfig) {
        billingUseCase.restore(productId)
            .onSuccess {
                val message = activity.getString(R.string.billing_restore_complete_message)
                onMain(RestoreCompleteDialogShowerA(activity, message, null, this, redirectConfig))
            }
            .onFailure { onMain(NotBuyContentDialogShowerB(this, activity, null)) }
    }

    /** Runs one of the compiled dialog bodies (managers.*DialogShower*) on the main thread. */
    @Suppress("UNCHECKED_CAST")
    private suspend fun onMain(body: Any) {
        withContext(Dispatchers.Main, body as suspend CoroutineScope.() -> Unit)
    }

    fun showNotBuyContentDialog(activity: Activity) =
        showMessage(activity, activity.getString(R.string.billing_not_buy_content_message), null)

    fun showNotPurchaseDialog(activity: Activity) =
        showMessage(activity, activity.getString(R.string.in_app_billing_purchase_error_message), null)

    fun showRestoreCompleteDialog(activity: Activity, message: String, redirectConfig: YLRedirectConfig) =
        showMessage(activity, message, redirectConfig)

    fun showSubscriptionCompleteDialog(activity: Activity, message: String, redirectConfig: YLRedirectConfig) =
        showMessage(activity, message, redirectConfig)

    /** A message with an OK button; OK opens [redirectConfig] when there is one. */
    private fun showMessage(activity: Activity, message: String, redirectConfig: YLRedirectConfig?) {
        if (activity.isFinishing) return
        AlertDialog.Builder(activity)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(android.R.string.ok) { dialog, _ ->
                dialog.dismiss()
                redirectConfig?.let { YLRouter.redirect(it) }
            }
            .show()
    }

    companion object {
        const val TAG = "BillingManager"
    }
}
