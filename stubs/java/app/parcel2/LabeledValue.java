// Stand-in for app.parcel2.LabeledValue, a record of the Play services library code the app carries (its safe-parcel
// form): ParcelCreator(11) reads it; writeToParcel writes the same fields under the same ids.
package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.ParcelCreator;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class LabeledValue extends AbstractSafeParcelable {
    public static final Parcelable.Creator<LabeledValue> CREATOR = new ParcelCreator(11);

    public String label;
    public String value;

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 2, label, false);
        SafeParcelWriter.writeString(parcel, 3, value, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
