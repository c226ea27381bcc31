// Stand-in for app.parcel2.Rating, the driver licence of a read barcode (ParcelCreator's field 15, BarcodeInfo's stringFieldsData), a record of the Play services library code the app carries, whose field
// layout the vendored files do not show: an empty safe-parcel record; its creator reads past the
// object (its fields unknown here) and writeToParcel writes an empty one.
package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class Rating extends AbstractSafeParcelable implements StringFieldsData {
    public static final Parcelable.Creator<Rating> CREATOR = new Parcelable.Creator<Rating>() {
        @Override
        public Rating createFromParcel(Parcel parcel) {
            parcel.setDataPosition(SafeParcelReader.validateObjectHeader(parcel));
            return new Rating();
        }

        @Override
        public Rating[] newArray(int size) {
            return new Rating[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        SafeParcelWriter.finishObjectHeader(parcel, SafeParcelWriter.beginObjectHeader(parcel));
    }
}
