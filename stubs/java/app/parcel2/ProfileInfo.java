// Stand-in for app.parcel2.ProfileInfo, a record of the Play services library code the app carries (its safe-parcel
// form): ParcelCreator(23) reads it; writeToParcel writes the same fields under the same ids.
package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.ParcelCreator;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Holds fourteen strings set once by the constructor and writes them under ids 1 to 14 in field
 * order; because writeNull is false, a null field is left out of the parcel rather than written as
 * null.
 */
public final class ProfileInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ProfileInfo> CREATOR = new ParcelCreator(23);

    public final String field1;
    public final String field2;
    public final String field3;
    public final String field4;
    public final String field5;
    public final String field6;
    public final String field7;
    public final String field8;
    public final String field9;
    public final String field10;
    public final String field11;
    public final String field12;
    public final String field13;
    public final String field14;

    public ProfileInfo(String field1, String field2, String field3, String field4, String field5, String field6, String field7, String field8, String field9, String field10, String field11, String field12, String field13, String field14) {
        this.field1 = field1;
        this.field2 = field2;
        this.field3 = field3;
        this.field4 = field4;
        this.field5 = field5;
        this.field6 = field6;
        this.field7 = field7;
        this.field8 = field8;
        this.field9 = field9;
        this.field10 = field10;
        this.field11 = field11;
        this.field12 = field12;
        this.field13 = field13;
        this.field14 = field14;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, field1, false);
        SafeParcelWriter.writeString(parcel, 2, field2, false);
        SafeParcelWriter.writeString(parcel, 3, field3, false);
        SafeParcelWriter.writeString(parcel, 4, field4, false);
        SafeParcelWriter.writeString(parcel, 5, field5, false);
        SafeParcelWriter.writeString(parcel, 6, field6, false);
        SafeParcelWriter.writeString(parcel, 7, field7, false);
        SafeParcelWriter.writeString(parcel, 8, field8, false);
        SafeParcelWriter.writeString(parcel, 9, field9, false);
        SafeParcelWriter.writeString(parcel, 10, field10, false);
        SafeParcelWriter.writeString(parcel, 11, field11, false);
        SafeParcelWriter.writeString(parcel, 12, field12, false);
        SafeParcelWriter.writeString(parcel, 13, field13, false);
        SafeParcelWriter.writeString(parcel, 14, field14, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
