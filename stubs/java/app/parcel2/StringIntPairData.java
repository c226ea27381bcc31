// Stand-in for app.parcel2.StringIntPairData, a part of a read barcode's place details (PlaceDetailsRecord's field 10), a record of the Play services library code the app carries, whose field
// layout the vendored files do not show: an empty safe-parcel record; its creator reads past the
// object (its fields unknown here) and writeToParcel writes an empty one.
package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class StringIntPairData extends AbstractSafeParcelable {
    public static final Parcelable.Creator<StringIntPairData> CREATOR = new Parcelable.Creator<StringIntPairData>() {
        @Override
        public StringIntPairData createFromParcel(Parcel parcel) {
            parcel.setDataPosition(SafeParcelReader.validateObjectHeader(parcel));
            return new StringIntPairData();
        }

        @Override
        public StringIntPairData[] newArray(int size) {
            return new StringIntPairData[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        SafeParcelWriter.finishObjectHeader(parcel, SafeParcelWriter.beginObjectHeader(parcel));
    }
}
