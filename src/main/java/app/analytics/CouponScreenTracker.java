/*
 * Coroutine body that reports a coupon detail screen view to AnalyticsManager using the captured
 * title, screen name id and activity. It has no suspension point. invoke creates a fresh instance
 * bound to the given continuation and runs invokeSuspend, which makes four tracking calls in a
 * fixed order and returns Unit.
 */
package app.analytics;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import li.yapp.sdk.analytics.AnalyticsManager;
import li.yapp.sdk.analytics.constants.AnalyticsScreen;

import kotlinx.coroutines.CoroutineScope;

public final class CouponScreenTracker extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $title;
    public final String $screenNameId;
    public final Activity $activity;

    public CouponScreenTracker(String title, String screenNameId, Activity activity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$title = title;
        this.$screenNameId = screenNameId;
        this.$activity = activity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // The incoming value is ignored; only the captured fields and the new continuation are
        // carried into the copy.
        return new CouponScreenTracker(this.$title, this.$screenNameId, this.$activity, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((CouponScreenTracker) create((CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineState = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, before any tracking call is made.
        ResultKt.throwOnFailure(result);
        AnalyticsManager analyticsManager = AnalyticsManager.INSTANCE;
        analyticsManager.sendScreenTrackingForYappli(this.$title, this.$screenNameId);
        AnalyticsScreen analyticsScreen = AnalyticsScreen.COUPON_DETAIL_BASIC;
        // Both the standard-services call and trackScreen use COUPON_DETAIL_BASIC. trackScreen
        // receives the title, while trackScreenContent gets screenNameId as its first argument
        // with the rest null.
        analyticsManager.sendScreenTrackingForStandardServices(this.$activity, analyticsScreen, null, this.$screenNameId);
        analyticsManager.trackScreen(this.$activity, analyticsScreen, this.$title, null);
        analyticsManager.trackScreenContent(this.$screenNameId, null, null, null);
        return Unit.INSTANCE;
    }
}
