/*
 * Runs BillingManager.showNotPurchaseDialog for one Activity as a two-parameter suspend lambda for
 * a coroutine launch. invoke creates a new instance bound to the supplied continuation and runs
 * its body immediately, which shows the dialog once and finishes with Unit, never suspending.
 */
package managers;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import li.yapp.sdk.core.presentation.BillingManager;

import kotlinx.coroutines.CoroutineScope;

public final class NotPurchasedDialogShowerA extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
	public final BillingManager this$0;
	public final Activity $activity;

	public NotPurchasedDialogShowerA (BillingManager manager, Activity activity, kotlin.coroutines.Continuation continuation) {
		super(2, continuation);
		this$0 = manager;
		$activity = activity;
	}

	@Override
	public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
		// The copy shares the manager and activity; only the continuation differs.
		return new NotPurchasedDialogShowerA(this$0, $activity, continuation);
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		return ((NotPurchasedDialogShowerA) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
		// A failed result is rethrown before the dialog appears.
		kotlin.ResultKt.throwOnFailure(obj);
		this$0.showNotPurchaseDialog($activity);
		return Unit.INSTANCE;
	}
}
