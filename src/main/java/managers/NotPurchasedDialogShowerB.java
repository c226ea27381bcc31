package managers;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import li.yapp.sdk.core.presentation.BillingManager;

import sb.D_2;

/**
 * Coroutine body showing the not-purchased dialog on the captured activity; nothing in it
 * suspends, so it finishes in one step.
 */
public final class NotPurchasedDialogShowerB extends U9.i_2 implements Function2 {
	public final BillingManager this$0;
	public final Activity $activity;

	public NotPurchasedDialogShowerB (BillingManager manager, Activity activity, S9.a_2 continuation) {
		super(2, continuation);
		this$0 = manager;
		$activity = activity;
	}

	@Override
	public final S9.a_2 create(Object obj, S9.a_2 continuation) {
		return new NotPurchasedDialogShowerB(this$0, $activity, continuation);
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		// The first argument is cast and ignored; each call builds a fresh instance and runs it
		// with Unit.
		return ((NotPurchasedDialogShowerB) create((D_2) obj, (S9.a_2) obj2)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		T9.a_2 coroutineSingletons = T9.a_2.COROUTINE_SUSPENDED;
		O9.n_2.b(obj);
		BillingManager._access$showNotPurchaseDialog(this$0, $activity);
		return Unit.INSTANCE;
	}
}
