// Stand-in for app.parcel2.ItemRecord, a record of the Play services library code the app carries (its safe-parcel
// form): ParcelCreator(any other id) reads it; writeToParcel writes the same fields under the same ids.
package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.ParcelCreator;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ItemRecord extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ItemRecord> CREATOR = new ParcelCreator(-1);

    public int first;
    public int second;
    public int third;
    public int fourth;
    public int fifth;
    public int sixth;
    public boolean flag;
    public String text;

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 2, first);
        SafeParcelWriter.writeInt(parcel, 3, second);
        SafeParcelWriter.writeInt(parcel, 4, third);
        SafeParcelWriter.writeInt(parcel, 5, fourth);
        SafeParcelWriter.writeInt(parcel, 6, fifth);
        SafeParcelWriter.writeInt(parcel, 7, sixth);
        SafeParcelWriter.writeBoolean(parcel, 8, flag);
        SafeParcelWriter.writeString(parcel, 9, text, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
