// Stand-in for app.parcel2.StringPairData, a part of a read barcode's place details (PlaceDetailsRecord's field 11), a record of the Play services library code the app carries, whose field
// layout the vendored files do not show: an empty safe-parcel record; its creator reads past the
// object (its fields unknown here) and writeToParcel writes an empty one.
package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class StringPairData extends AbstractSafeParcelable {
    public static final Parcelable.Creator<StringPairData> CREATOR = new Parcelable.Creator<StringPairData>() {
        @Override
        public StringPairData createFromParcel(Parcel parcel) {
            parcel.setDataPosition(SafeParcelReader.validateObjectHeader(parcel));
            return new StringPairData();
        }

        @Override
        public StringPairData[] newArray(int size) {
            return new StringPairData[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        SafeParcelWriter.finishObjectHeader(parcel, SafeParcelWriter.beginObjectHeader(parcel));
    }
}
