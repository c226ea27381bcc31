// Stand-in for app.parcel.GeofenceData, a record of the Play services library code the app carries (its safe-parcel
// form): ParcelCreator(3) reads it; writeToParcel writes the same fields under the same ids.
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class GeofenceData extends AbstractSafeParcelable {
    public static final Parcelable.Creator<GeofenceData> CREATOR = new ParcelCreator(3);

    public final String id;
    public final int firstInt;
    public final short shortValue;
    public final double firstDouble;
    public final double secondDouble;
    public final float floatValue;
    public final long longValue;
    public final int secondInt;
    public final int thirdInt;

    public GeofenceData(String id, int firstInt, short shortValue, double firstDouble, double secondDouble, float floatValue, long longValue, int secondInt, int thirdInt) {
        this.id = id;
        this.firstInt = firstInt;
        this.shortValue = shortValue;
        this.firstDouble = firstDouble;
        this.secondDouble = secondDouble;
        this.floatValue = floatValue;
        this.longValue = longValue;
        this.secondInt = secondInt;
        this.thirdInt = thirdInt;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, id, false);
        SafeParcelWriter.writeLong(parcel, 2, longValue);
        SafeParcelWriter.writeShort(parcel, 3, shortValue);
        SafeParcelWriter.writeDouble(parcel, 4, firstDouble);
        SafeParcelWriter.writeDouble(parcel, 5, secondDouble);
        SafeParcelWriter.writeFloat(parcel, 6, floatValue);
        SafeParcelWriter.writeInt(parcel, 7, firstInt);
        SafeParcelWriter.writeInt(parcel, 8, secondInt);
        SafeParcelWriter.writeInt(parcel, 9, thirdInt);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
