// Stand-in for app.parcel2.StateRecord, a record of the Play services library code the app carries (its safe-parcel
// form): ParcelCreator(19) reads it; writeToParcel writes the same fields under the same ids.
package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.ParcelCreator;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class StateRecord extends AbstractSafeParcelable {
    public static final Parcelable.Creator<StateRecord> CREATOR = new ParcelCreator(19);

    public final int state;
    public final boolean enabled;

    public StateRecord(int state, boolean enabled) {
        this.state = state;
        this.enabled = enabled;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, state);
        SafeParcelWriter.writeBoolean(parcel, 2, enabled);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
