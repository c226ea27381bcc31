// Stand-in for app.parcel2.NamedRecord, a record of the Play services library code the app carries (its safe-parcel
// form): ParcelCreator(9) reads it; writeToParcel writes the same fields under the same ids.
package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.ParcelCreator;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class NamedRecord extends AbstractSafeParcelable {
    public static final Parcelable.Creator<NamedRecord> CREATOR = new ParcelCreator(9);

    public int type;
    public String name;

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 2, type);
        SafeParcelWriter.writeString(parcel, 3, name, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
