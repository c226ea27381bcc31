// Stand-in for app.parcel2.TimeWindow, a record of the Play services library code the app carries (its safe-parcel
// form): ParcelCreator(14) reads it; writeToParcel writes the same fields under the same ids.
package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.ParcelCreator;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class TimeWindow extends AbstractSafeParcelable {
    public static final Parcelable.Creator<TimeWindow> CREATOR = new ParcelCreator(14);

    public final int first;
    public final int second;
    public final int third;
    public final int fourth;
    public final long time;

    public TimeWindow(int first, int second, int third, int fourth, long time) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.time = time;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 2, first);
        SafeParcelWriter.writeInt(parcel, 3, second);
        SafeParcelWriter.writeInt(parcel, 4, third);
        SafeParcelWriter.writeLong(parcel, 5, time);
        SafeParcelWriter.writeInt(parcel, 6, fourth);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
