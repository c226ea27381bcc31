// Stand-in for app.parcel2.ProductRecord, a record of the Play services library code the app carries (its safe-parcel
// form): ParcelCreator(27) reads it; writeToParcel writes the same fields under the same ids.
package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.ParcelCreator;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ProductRecord extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ProductRecord> CREATOR = new ParcelCreator(27);

    public final int type;
    public final String text;

    public ProductRecord(int type, String text) {
        this.type = type;
        this.text = text;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, type);
        SafeParcelWriter.writeString(parcel, 2, text, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
