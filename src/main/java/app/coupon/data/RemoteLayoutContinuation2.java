/*
 * Resume hook for YLCouponRemoteDataSource.requestLayout. It records the resumed value, sets the
 * sign bit of label and calls requestLayout again with itself. Whatever comes back, suspended
 * marker or result, is returned unwrapped.
 */
package app.coupon.data;

import kotlin.coroutines.Continuation;

import continuationimpl.ContinuationBase;

import li.yapp.sdk.features.coupon.data.YLCouponRemoteDataSource;

public final class RemoteLayoutContinuation2 extends ContinuationBase {
    public int label;
    public Object result;
    public final YLCouponRemoteDataSource source;

    public RemoteLayoutContinuation2(YLCouponRemoteDataSource source, Continuation continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.source.requestLayout(null, null, this);
    }
}
