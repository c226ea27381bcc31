// Stand-in for app.parcel2.LatLngData, a record of the Play services library code the app carries (its safe-parcel
// form): ParcelCreator(7) reads it; writeToParcel writes the same fields under the same ids.
package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.ParcelCreator;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class LatLngData extends AbstractSafeParcelable {
    public static final Parcelable.Creator<LatLngData> CREATOR = new ParcelCreator(7);

    public double latitude;
    public double longitude;

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeDouble(parcel, 2, latitude);
        SafeParcelWriter.writeDouble(parcel, 3, longitude);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
