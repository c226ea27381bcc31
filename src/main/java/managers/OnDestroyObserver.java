/*
 * Runs a supplied action when the observed lifecycle owner is destroyed, then unregisters itself
 * from that owner's lifecycle so the action does not fire again through it.
 */
package managers;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function0;

import app.delegate.SwitchLambda;
import kotlin.jvm.internal.Intrinsics;

public final class OnDestroyObserver implements androidx.lifecycle.DefaultLifecycleObserver {
	public final Function0 onDestroyAction;

	/**
	 * The SwitchLambda is kept as a plain Function0 and invoked with no arguments.
	 */
	public OnDestroyObserver (SwitchLambda switchLambda) {
		this.onDestroyAction = switchLambda;
	}

	@Override
	public final void onDestroy (LifecycleOwner lifecycleOwner) {
		Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
		// The action runs before removal, so if it throws, the observer stays registered.
		this.onDestroyAction.invoke();
		lifecycleOwner.getLifecycle().removeObserver(this);
	}
}
