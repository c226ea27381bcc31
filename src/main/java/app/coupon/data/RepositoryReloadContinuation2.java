/*
 * Resume hook for YLCouponRepository.reloadData_0E7RQCE. It stores the resumed value, sets label's
 * top bit and calls the reload again with this continuation.
 */
package app.coupon.data;

import kotlin.coroutines.Continuation;

import continuationimpl.ContinuationBase;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import li.yapp.sdk.features.coupon.data.YLCouponRepository;

import result.AppContext;

public final class RepositoryReloadContinuation2 extends ContinuationBase {
    public int label;
    public Object result;
    public final YLCouponRepository repository;

    public RepositoryReloadContinuation2(YLCouponRepository repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object invoke) {
        this.result = invoke;
        this.label |= Integer.MIN_VALUE;
        invoke = this.repository.reloadData_0E7RQCE(null, null, this);
        // COROUTINE_SUSPENDED passes through untouched; every other result is wrapped in a new
        // AppContext before it is returned.
        return invoke == CoroutineSingletons.COROUTINE_SUSPENDED ? invoke : new AppContext<>(invoke);
    }
}
