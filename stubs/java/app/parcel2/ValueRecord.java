// Stand-in for app.parcel2.ValueRecord, a record of the Play services library code the app carries (its safe-parcel
// form): ParcelCreator(6) reads it; writeToParcel writes the same fields under the same ids.
package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.ParcelCreator;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ValueRecord extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ValueRecord> CREATOR = new ParcelCreator(6);

    public int type;
    public String value;
    public String label;
    public String description;

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 2, type);
        SafeParcelWriter.writeString(parcel, 3, value, false);
        SafeParcelWriter.writeString(parcel, 4, label, false);
        SafeParcelWriter.writeString(parcel, 5, description, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
