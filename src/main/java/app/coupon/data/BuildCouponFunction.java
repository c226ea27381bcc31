/*
 * A coroutine body that builds a coupon from a captured entry and date with the repository's
 * mapper. create copies the captured repository, entry and date into a new instance for the given
 * continuation, and invoke runs it at once with Unit. No suspension point is reached.
 */
package app.coupon.data;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import li.yapp.sdk.features.coupon.data.YLCouponRepository;
import li.yapp.sdk.features.coupon.data.api.YLCouponJSON;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

public final class BuildCouponFunction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Date $date;
    public final YLCouponJSON.Entry $entry;
    public final YLCouponRepository repository;

    public BuildCouponFunction(YLCouponRepository repository, YLCouponJSON.Entry entry, Date date, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.$entry = entry;
        this.$date = date;
    }

    @Override
    public final Continuation create(Object p0, Continuation p1) {
        YLCouponJSON.Entry entry = this.$entry;
        Date date = this.$date;
        return new BuildCouponFunction(repository, entry, date, p1);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        p0 = create((CoroutineScope) p0, (Continuation) p1);
        return ((BuildCouponFunction) p0).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(p0);

        YLCouponRepository repository = this.repository;
        // The mapper is cleared before every build, so each run starts from a cleared mapper and
        // not from whatever an earlier call left in it.
        repository.mapper.clear();

        // The mapper's coupon is returned as it is, with no AppContext wrapper.
        return repository.mapper.buildCoupon($entry, $date);
    }
}
