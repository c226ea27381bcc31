// Stand-in for binder.ParcelWriter: Play services' helper that writes a nullable Parcelable with a
// presence flag first; hands on to the app's app.tagmanager.ParcelUtils, which does the same.
package binder;

import android.os.Parcel;
import android.os.Parcelable;

import app.tagmanager.ParcelUtils;

public final class ParcelWriter {
    private ParcelWriter() {
    }

    public static void writeParcelable(Parcel parcel, Parcelable value) {
        ParcelUtils.writeParcelable(parcel, value);
    }
}
