/*
 * Decides whether two Android locations are close together; INSTANCE is one shared two-argument
 * function that takes the old location first and the new one second.
 */
package managers;

import android.location.Location;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class LocationDistanceComparator extends kotlin.jvm.internal.Lambda implements Function2 {
	public static final LocationDistanceComparator INSTANCE = new LocationDistanceComparator(2);

	public LocationDistanceComparator (int i) {
		super(i);
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Location location = (Location) obj;
		Location location2 = (Location) obj2;
		// A null argument fails here with an exception naming "old" or "new".
		Intrinsics.checkNotNullParameter(location, "old");
		// The test is strict, so points 49.9 m apart give true and points exactly 50 m apart give
		// false.
		Intrinsics.checkNotNullParameter(location2, "new");
		// true when the new location lies less than 50 metres from the old one
		return Boolean.valueOf(location2.distanceTo(location) < 50.0f);
	}
}
