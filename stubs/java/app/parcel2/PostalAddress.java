// Stand-in for app.parcel2.PostalAddress, a record of the Play services library code the app carries (its safe-parcel
// form): ParcelCreator(8) reads it; writeToParcel writes the same fields under the same ids.
package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.ParcelCreator;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class PostalAddress extends AbstractSafeParcelable {
    public static final Parcelable.Creator<PostalAddress> CREATOR = new ParcelCreator(8);

    public String line1;
    public String line2;
    public String line3;
    public String line4;
    public String line5;
    public String line6;
    public String line7;

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 2, line1, false);
        SafeParcelWriter.writeString(parcel, 3, line2, false);
        SafeParcelWriter.writeString(parcel, 4, line3, false);
        SafeParcelWriter.writeString(parcel, 5, line4, false);
        SafeParcelWriter.writeString(parcel, 6, line5, false);
        SafeParcelWriter.writeString(parcel, 7, line6, false);
        SafeParcelWriter.writeString(parcel, 8, line7, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
