/*
 * Bridges the billing library's acknowledgement callback to a suspended coroutine. When the
 * acknowledge response arrives, the stored continuation is resumed either with a success result
 * carrying the purchases and product IDs, or with a failure wrapping the stored error message.
 */
package li.yapp.sdk.core.support;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;

import O9.l_2;
import kotlin.ResultKt;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class BillingPurchaseListener implements AcknowledgePurchaseResponseListener {
    public final kotlin.coroutines.Continuation continuation;
    public final List purchases;
    public final List productIds;
    public final String errorMessage;

    public BillingPurchaseListener(kotlin.coroutines.Continuation $continuation, List $purchases, List $productIds, String $errorMessage) {
        this.continuation = $continuation;
        this.purchases = $purchases;
        this.productIds = $productIds;
        this.errorMessage = $errorMessage;
    }

    @Override
    public final void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // Response code 0 is the billing library's OK code; every other code resumes the
        // continuation with a BillingClientException built from errorMessage, so the caller sees
        // an exception instead of a result.
        if (billingResult.getResponseCode() == 0) {
            l_2.a_2 companion = l_2.Y;
            this.continuation.resumeWith(new BillingClientMapper.BillingPurchaseResult(BillingClientMapper.BillingClientResultType.OK, this.purchases, this.productIds));
            return;
        }
        l_2.a_2 companion = l_2.Y;
        this.continuation.resumeWith(ResultKt.createFailure(new BillingClientMapper.BillingClientException(this.errorMessage)));
    }
}
