/*
 * Launches BillingManager.showNotBuyContentDialog for a captured Activity as a suspend lambda
 * taking a scope and a continuation. invoke goes through create to get an instance bound to the
 * continuation, then runs invokeSuspend, which shows the dialog and returns Unit without
 * suspending.
 */
package managers;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import li.yapp.sdk.core.presentation.BillingManager;

import kotlinx.coroutines.CoroutineScope;

public final class NotBuyContentDialogShowerB extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
	public final BillingManager this$0;
	public final Activity $activity;

	public NotBuyContentDialogShowerB (BillingManager manager, Activity activity, kotlin.coroutines.Continuation continuation) {
		super(2, continuation);
		this$0 = manager;
		$activity = activity;
	}

	@Override
	public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
		return new NotBuyContentDialogShowerB(this$0, $activity, continuation);
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		// The first argument must be a CoroutineScope, or the cast throws ClassCastException.
		return ((NotBuyContentDialogShowerB) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
		// Throws the failure carried in obj, if any, before the dialog call.
		kotlin.ResultKt.throwOnFailure(obj);
		this$0.showNotBuyContentDialog($activity);
		return Unit.INSTANCE;
	}
}
