/*
 * Runs BillingManager.showSubscriptionCompleteDialog as a suspend lambda that takes a scope and a
 * continuation and carries the activity, message and redirect config. create copies these and the
 * manager into a fresh instance for the supplied continuation; invoke runs that instance's body at
 * once, which shows the dialog and finishes with Unit, never suspending.
 */
package managers;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import li.yapp.sdk.core.presentation.BillingManager;
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig;

import kotlinx.coroutines.CoroutineScope;

public final class SubscriptionCompleteDialogShowerB extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
	public final BillingManager this$0;
	public final Activity $activity;
	public final String $message;
	public final YLRedirectConfig $redirectConfig;

	public SubscriptionCompleteDialogShowerB (Activity activity, String str, kotlin.coroutines.Continuation continuation,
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
		// The new continuation goes third and the manager fourth, matching the constructor.
		return new SubscriptionCompleteDialogShowerB($activity, str, continuation, this$0, yLRedirectConfig);
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		return ((SubscriptionCompleteDialogShowerB) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
		// Rethrows any failure in obj before the manager is asked to show the dialog.
		kotlin.ResultKt.throwOnFailure(obj);
		this$0.showSubscriptionCompleteDialog($activity, $message, $redirectConfig);
		return Unit.INSTANCE;
	}
}
