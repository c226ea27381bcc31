/*
 * A coroutine body that turns a coupon detail feed into a coupon using the repository's mapper and
 * wraps the outcome in an AppContext. create copies the captured feed and repository into a fresh
 * instance bound to the given continuation. invoke runs that instance at once with Unit as input.
 * No suspension point is reached, so the wrapped result is returned directly.
 */
package app.coupon.data;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import li.yapp.sdk.features.coupon.data.YLCouponDetailRepository;
import li.yapp.sdk.features.coupon.data.api.YLCouponDetailJSON;

import result.AppContext;
import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

public final class BuildCouponDetailFunction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final YLCouponDetailJSON.Feed feed;
    public final YLCouponDetailRepository repository;

    public BuildCouponDetailFunction(YLCouponDetailJSON.Feed feed, YLCouponDetailRepository repository, Continuation continuation) {
        super(2, continuation);
        this.feed = feed;
        this.repository = repository;
    }

    @Override
    public final Continuation create(Object p0, Continuation p1) {
        return new BuildCouponDetailFunction(this.feed, repository, p1);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        p0 = create((CoroutineScope) p0, (Continuation) p1);
        return ((BuildCouponDetailFunction) p0).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        Object outcome;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure carried in the resumed input is rethrown before any work starts.
        ResultKt.throwOnFailure(p0);

        YLCouponDetailJSON.Feed feed = this.feed;

        Date updated;
        Object buildCoupon;
        // A zero-length id or a null updated date gives a failure value holding a
        // NullPointerException instead of a thrown error; it is still wrapped and returned like a
        // success.
        if (feed.id.length() == 0 || (updated = feed.updated) == null) {
            AppContext.StatusHolder status = AppContext.HOLDER;
            outcome = ResultKt.createFailure(new NullPointerException("feed.id \u307e\u305f\u306f feed.updated \u304c null"));
        } else {
            YLCouponDetailRepository repository = this.repository;

            // The date checked for null in the condition is the one passed to the mapper, and the
            // built coupon becomes the success outcome.
            buildCoupon = repository.mapper.buildCoupon(feed, updated);
            AppContext.StatusHolder status = AppContext.HOLDER;
            outcome = buildCoupon;
        }
        return new AppContext<>(outcome);
    }
}
