/*
 * Adapts billing connection callbacks to a suspended Boolean that is true only for response code
 * OK. Disconnection does nothing, so only setup completion resumes the continuation.
 */
package li.yapp.sdk.core.support

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class StartConnectionListener(
    private val continuation: Continuation<Boolean>,
) {
    fun onBillingSetupFinished(result: BillingResult) {
        continuation.resume(
            if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                true
            } else {
                false
            }
        )
    }

    fun onBillingServiceDisconnected() {}
}
