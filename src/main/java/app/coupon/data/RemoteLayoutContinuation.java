/*
 * Resume hook for the detail remote source's layout request. It stores the resumed value, sets the
 * sign bit of label and calls requestLayout_0E7RQCE again with itself as the continuation.
 */
package app.coupon.data;

import kotlin.coroutines.Continuation;

import continuationimpl.ContinuationBase;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import li.yapp.sdk.features.coupon.data.YLCouponDetailRemoteDataSource;

import result.AppContext;

public final class RemoteLayoutContinuation extends ContinuationBase {
    public int label;
    public String name;
    public Object result;
    public final YLCouponDetailRemoteDataSource source;

    public RemoteLayoutContinuation(YLCouponDetailRemoteDataSource source, Continuation continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object invoke) {
        this.result = invoke;
        // Example: label 1 becomes 1 | 0x80000000, which is negative. A suspended marker is passed
        // back unchanged; any other result is wrapped in AppContext.
        this.label |= Integer.MIN_VALUE;
        invoke = this.source.requestLayout_0E7RQCE(null, null, this);
        return invoke == CoroutineSingletons.COROUTINE_SUSPENDED ? invoke : new AppContext<>(invoke);
    }
}
