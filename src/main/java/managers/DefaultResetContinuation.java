package managers;

import li.yapp.sdk.core.presentation.BillingManager;

public final class DefaultResetContinuation extends U9.c_2 {
	public final BillingManager this$0;
	public Object result;
	public int labelBits;

	public DefaultResetContinuation (BillingManager manager, S9.a_2 continuation) {
		super(continuation);
		this$0 = manager;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		result = obj;
		labelBits |= Integer.MIN_VALUE;
		Object outcome = this$0.needsDefaultResetIfNotPurchased_gIAlu_s(null, this);
		// The suspended marker passes through unwrapped; any finished value is wrapped in O9.l_2
		// before being returned.
		return outcome == T9.a_2.COROUTINE_SUSPENDED
				? outcome
				: new O9.l_2<>(outcome);
	}
}
