/*
 * Holds the suspended state of ActivationManager.activate so the call can resume; the saved
 * manager, activation code, locale and activationResult outlive each suspension.
 */
package managers;

import li.yapp.sdk.core.presentation.ActivationManager;

public final class ActivationContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
	public final ActivationManager this$0;
	public Object result;
	public int labelBits;
	public ActivationManager savedManager;
	public String activationCode;
	public String locale;
	public ca.w_2 activationResult;

	public ActivationContinuation (ActivationManager manager, kotlin.coroutines.Continuation continuation) {
		super(continuation);
		this$0 = manager;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		result = obj;
		// Sets the sign bit of labelBits, the marker Kotlin suspend state machines test to resume
		// from this continuation rather than start a fresh call.
		labelBits |= Integer.MIN_VALUE;
		return this$0.activate(null, this);
	}
}
