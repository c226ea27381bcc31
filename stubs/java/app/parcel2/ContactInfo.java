// Stand-in for app.parcel2.ContactInfo, a record of the Play services library code the app carries (its safe-parcel
// form): ParcelCreator(20) reads it; writeToParcel writes the same fields under the same ids.
package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.ParcelCreator;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ContactInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ContactInfo> CREATOR = new ParcelCreator(20);

    public final int first;
    public final int second;
    public final int third;
    public final int fourth;
    public final int fifth;
    public final int sixth;
    public final boolean flag;
    public final String text;

    public ContactInfo(int first, int second, int third, int fourth, int fifth, int sixth, boolean flag, String text) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.flag = flag;
        this.text = text;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, first);
        SafeParcelWriter.writeInt(parcel, 2, second);
        SafeParcelWriter.writeInt(parcel, 3, third);
        SafeParcelWriter.writeInt(parcel, 4, fourth);
        SafeParcelWriter.writeInt(parcel, 5, fifth);
        SafeParcelWriter.writeInt(parcel, 6, sixth);
        SafeParcelWriter.writeBoolean(parcel, 7, flag);
        SafeParcelWriter.writeString(parcel, 8, text, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
