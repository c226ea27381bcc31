// Stand-in for app.parcel2.ExtraRecord, a record of the Play services library code the app carries (its safe-parcel
// form): ParcelCreator(15) reads it; writeToParcel writes the same fields under the same ids.
package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.ParcelCreator;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ExtraRecord extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ExtraRecord> CREATOR = new ParcelCreator(15);

    public int type;
    public String[] values;

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 2, type);
        SafeParcelWriter.writeStringArray(parcel, 3, values, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
