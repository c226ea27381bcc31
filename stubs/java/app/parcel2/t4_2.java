// Stand-in for the shrunk name app.parcel2.t4_2: androidx.core's IntentCompat, as l
// (getParcelableExtra without a class).
package app.parcel2;

import android.content.Intent;
import android.os.Parcelable;

public final class t4_2 {
    private t4_2() {}

    /** The Parcelable extra name of intent, or null. */
    @SuppressWarnings("deprecation")
    public static Parcelable l(Intent intent, String name) {
        return intent.getParcelableExtra(name);
    }
}
