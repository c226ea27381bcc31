/*
 * Resume hook for the detail repository's useCoupon_gIAlu_s. It keeps the resumed value, sets the
 * sign bit of label and calls the repository again with itself as the continuation.
 */
package app.coupon.data;

import kotlin.coroutines.Continuation;

import continuationimpl.ContinuationBase;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import li.yapp.sdk.features.coupon.data.YLCouponDetailRepository;

import result.AppContext;

public final class RepositoryUseCouponContinuation extends ContinuationBase {
    public int label;
    public Object result;
    public final YLCouponDetailRepository repository;

    public RepositoryUseCouponContinuation(YLCouponDetailRepository repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object invoke) {
        this.result = invoke;
        this.label |= Integer.MIN_VALUE;
        invoke = this.repository.useCoupon_gIAlu_s(null, this);
        // Only a completed value is wrapped in AppContext; the suspended marker goes back
        // unchanged so the caller keeps waiting.
        return invoke == CoroutineSingletons.COROUTINE_SUSPENDED ? invoke : new AppContext<>(invoke);
    }
}
