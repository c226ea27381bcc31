// Stand-in for app.parcel2.OpeningHours, the calendar event of a read barcode (ParcelCreator's field 13, BarcodeInfo's compoundData), a record of the Play services library code the app carries, whose field
// layout the vendored files do not show: an empty safe-parcel record; its creator reads past the
// object (its fields unknown here) and writeToParcel writes an empty one.
package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class OpeningHours extends AbstractSafeParcelable implements CompoundData {
    public static final Parcelable.Creator<OpeningHours> CREATOR = new Parcelable.Creator<OpeningHours>() {
        @Override
        public OpeningHours createFromParcel(Parcel parcel) {
            parcel.setDataPosition(SafeParcelReader.validateObjectHeader(parcel));
            return new OpeningHours();
        }

        @Override
        public OpeningHours[] newArray(int size) {
            return new OpeningHours[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        SafeParcelWriter.finishObjectHeader(parcel, SafeParcelWriter.beginObjectHeader(parcel));
    }
}
