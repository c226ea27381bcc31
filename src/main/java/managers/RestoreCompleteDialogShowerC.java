/*
 * Wraps BillingManager.showRestoreCompleteDialog for a fixed activity, message and redirect config
 * in a two-argument suspend lambda for a coroutine launch. invoke first builds a new instance
 * through create, bound to the given continuation but sharing the captured values, and then runs
 * invokeSuspend, which makes the single dialog call and returns Unit without any suspension point.
 */
package managers;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import li.yapp.sdk.core.presentation.BillingManager;
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig;

import kotlinx.coroutines.CoroutineScope;

public final class RestoreCompleteDialogShowerC extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
	public final BillingManager this$0;
	public final Activity $activity;
	public final String $message;
	public final YLRedirectConfig $redirectConfig;

	public RestoreCompleteDialogShowerC (Activity activity, String str, kotlin.coroutines.Continuation continuation,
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
		return new RestoreCompleteDialogShowerC($activity, str, continuation, this$0, yLRedirectConfig);
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		// The first argument is cast to CoroutineScope, so any other type throws
		// ClassCastException.
		return ((RestoreCompleteDialogShowerC) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
		// A failed result surfaces here as its exception, before the dialog call.
		kotlin.ResultKt.throwOnFailure(obj);
		this$0.showRestoreCompleteDialog($activity, $message, $redirectConfig);
		return Unit.INSTANCE;
	}
}
