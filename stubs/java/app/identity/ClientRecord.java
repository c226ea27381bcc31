// Stand-in for app.identity.ClientRecord, one client of a location request (LocationRequestParams' field 5), a record of the Play services library code the app carries, whose field
// layout the vendored files do not show: an empty safe-parcel record; its creator reads past the
// object (its fields unknown here) and writeToParcel writes an empty one.
package app.identity;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ClientRecord extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ClientRecord> CREATOR = new Parcelable.Creator<ClientRecord>() {
        @Override
        public ClientRecord createFromParcel(Parcel parcel) {
            parcel.setDataPosition(SafeParcelReader.validateObjectHeader(parcel));
            return new ClientRecord();
        }

        @Override
        public ClientRecord[] newArray(int size) {
            return new ClientRecord[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        SafeParcelWriter.finishObjectHeader(parcel, SafeParcelWriter.beginObjectHeader(parcel));
    }
}
