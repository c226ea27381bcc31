// Stand-in for app.parcel2.SocialProfile, a record of the Play services library code the app carries (its safe-parcel
// form): ParcelCreator(26) reads it; writeToParcel writes the same fields under the same ids.
package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.ParcelCreator;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Holds seven strings set once by the constructor and writes them under ids 1 to 7; because
 * writeNull is false, a null field is left out of the parcel.
 */
public final class SocialProfile extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SocialProfile> CREATOR = new ParcelCreator(26);

    public final String field1;
    public final String field2;
    public final String field3;
    public final String field4;
    public final String field5;
    public final String field6;
    public final String field7;

    public SocialProfile(String field1, String field2, String field3, String field4, String field5, String field6, String field7) {
        this.field1 = field1;
        this.field2 = field2;
        this.field3 = field3;
        this.field4 = field4;
        this.field5 = field5;
        this.field6 = field6;
        this.field7 = field7;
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
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
