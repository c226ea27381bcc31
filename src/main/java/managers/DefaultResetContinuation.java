/*
 * Resumes BillingManager.needsDefaultResetIfNotPurchased_gIAlu_s after a suspension by re-entering
 * it with this continuation.
 */
package managers;

import li.yapp.sdk.core.presentation.BillingManager;

public final class DefaultResetContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
	public final BillingManager this$0;
	public Object result;
	public int labelBits;

	public DefaultResetContinuation (BillingManager manager, kotlin.coroutines.Continuation continuation) {
		super(continuation);
		this$0 = manager;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		result = obj;
		labelBits |= Integer.MIN_VALUE;
		Object outcome = this$0.needsDefaultResetIfNotPurchased_gIAlu_s(null, this);
		// A suspension marker passes straight back up; any finished outcome is wrapped in O9.l_2
		// before it is returned.
		return outcome == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED
				? outcome
				: new O9.l_2<>(outcome);
	}
}
