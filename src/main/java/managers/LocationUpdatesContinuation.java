/*
 * Carries LocationManager.requestLocationUpdates across suspensions, keeping the requesting flag
 * and the manager in fields.
 */
package managers;

import li.yapp.sdk.core.presentation.LocationManager;

public final class LocationUpdatesContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
	public final LocationManager this$0;
	public Object result;
	public int labelBits;
	public boolean requestingFlag;
	public LocationManager locationManager;

	public LocationUpdatesContinuation (LocationManager manager, kotlin.coroutines.Continuation continuation) {
		super(continuation);
		this$0 = manager;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		result = obj;
		labelBits |= Integer.MIN_VALUE;
		// Re-enters requestLocationUpdates with a fixed false and this continuation, whose flagged
		// labelBits and saved fields hold the resumption state.
		return this$0.requestLocationUpdates(false, this);
	}
}
