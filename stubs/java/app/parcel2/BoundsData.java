// Stand-in for app.parcel2.BoundsData, a record of the Play services library code the app carries (its safe-parcel
// form): ParcelCreator(25) reads it; writeToParcel writes the same fields under the same ids.
package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.ParcelCreator;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class BoundsData extends AbstractSafeParcelable {
    public static final Parcelable.Creator<BoundsData> CREATOR = new ParcelCreator(25);

    public final double first;
    public final double second;

    public BoundsData(double first, double second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeDouble(parcel, 1, first);
        SafeParcelWriter.writeDouble(parcel, 2, second);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
