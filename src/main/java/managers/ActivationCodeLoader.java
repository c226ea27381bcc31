/*
 * Supplies an ActivationManager's activation code as a no-argument function: it prefers the code
 * stored for the manager's default locale and otherwise falls back to the activation_code string
 * resource.
 */
package managers;

import kotlin.jvm.functions.Function0;

import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.ActivationManager;
import kotlin.jvm.internal.Intrinsics;

public final class ActivationCodeLoader extends kotlin.jvm.internal.Lambda implements Function0 {
	public final ActivationManager this$0;

	public ActivationCodeLoader (ActivationManager manager) {
		super(0);
		this$0 = manager;
	}

	@Override // kotlin.jvm.functions.Function0
	public final Object invoke() {
		ActivationManager manager = this$0;
		String activationCode = manager.getActivationCode(manager.getDefaultLocale());
		// Null and empty both count as missing, so an empty stored code still falls back to the
		// resource.
		if (activationCode == null || activationCode.length() == 0) {
			activationCode = manager.context.getString(R.string.activation_code);
		}
		Intrinsics.checkNotNull(activationCode);
		return activationCode;
	}
}
