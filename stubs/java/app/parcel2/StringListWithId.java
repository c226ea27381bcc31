// Stand-in for app.parcel2.StringListWithId, a record of the Play services library code the app carries (its safe-parcel
// form): ParcelCreator(16) reads it; writeToParcel writes the same fields under the same ids.
package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.ParcelCreator;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class StringListWithId extends AbstractSafeParcelable {
    public static final Parcelable.Creator<StringListWithId> CREATOR = new ParcelCreator(16);

    public final String[] values;
    public final int id;

    public StringListWithId(String[] values, int id) {
        this.values = values;
        this.id = id;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, id);
        SafeParcelWriter.writeStringArray(parcel, 2, values, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
