/*
 * Runs BillingManager.showRestoreCompleteDialog as a suspend lambda taking a scope and a
 * continuation, carrying the activity, message text and redirect config it needs. create copies
 * these and the manager into a new instance for the supplied continuation, and invoke then runs
 * that instance's body at once, which shows the dialog and completes with Unit, never suspending.
 */
package managers;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import li.yapp.sdk.core.presentation.BillingManager;
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig;

import kotlinx.coroutines.CoroutineScope;

public final class RestoreCompleteDialogShowerB extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
	public final BillingManager this$0;
	public final Activity $activity;
	public final String $message;
	public final YLRedirectConfig $redirectConfig;

	public RestoreCompleteDialogShowerB (Activity activity, String str, kotlin.coroutines.Continuation continuation,
			BillingManager manager, YLRedirectConfig yLRedirectConfig) {
		super(2, continuation);
		this$0 = manager;
		$activity = activity;
		$message = str;
		$redirectConfig = yLRedirectConfig;
	}

	@Override
	public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
		String str = $message;
		YLRedirectConfig yLRedirectConfig = $redirectConfig;
		// Arguments go in the constructor's own order, with the new continuation third and the
		// manager fourth.
		return new RestoreCompleteDialogShowerB($activity, str, continuation, this$0, yLRedirectConfig);
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		return ((RestoreCompleteDialogShowerB) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
		// Rethrows any failure carried in obj, so the dialog is not shown after a failed result.
		kotlin.ResultKt.throwOnFailure(obj);
		this$0.showRestoreCompleteDialog($activity, $message, $redirectConfig);
		return Unit.INSTANCE;
	}
}
