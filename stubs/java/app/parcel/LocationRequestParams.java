// Stand-in for app.parcel.LocationRequestParams, a record of the Play services library code the app carries (its safe-parcel
// form): ParcelCreator(1) reads it; writeToParcel writes the same fields under the same ids.
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.location.LocationRequest;
import java.util.List;

public final class LocationRequestParams extends AbstractSafeParcelable {
    public static final Parcelable.Creator<LocationRequestParams> CREATOR = new ParcelCreator(1);
    public static final List DEFAULT_CLIENTS = java.util.Collections.emptyList();

    public final LocationRequest locationRequest;
    public final List clients;
    public final String firstText;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final String secondText;
    public final boolean fourthFlag;
    public final boolean fifthFlag;
    public final String thirdText;
    public final long longValue;

    public LocationRequestParams(LocationRequest locationRequest, List clients, String firstText, boolean firstFlag, boolean secondFlag, boolean thirdFlag, String secondText, boolean fourthFlag, boolean fifthFlag, String thirdText, long longValue) {
        this.locationRequest = locationRequest;
        this.clients = clients;
        this.firstText = firstText;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.secondText = secondText;
        this.fourthFlag = fourthFlag;
        this.fifthFlag = fifthFlag;
        this.thirdText = thirdText;
        this.longValue = longValue;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeParcelable(parcel, 1, locationRequest, flags, false);
        SafeParcelWriter.writeTypedList(parcel, 5, clients, false);
        SafeParcelWriter.writeString(parcel, 6, firstText, false);
        SafeParcelWriter.writeBoolean(parcel, 7, firstFlag);
        SafeParcelWriter.writeBoolean(parcel, 8, secondFlag);
        SafeParcelWriter.writeBoolean(parcel, 9, thirdFlag);
        SafeParcelWriter.writeString(parcel, 10, secondText, false);
        SafeParcelWriter.writeBoolean(parcel, 11, fourthFlag);
        SafeParcelWriter.writeBoolean(parcel, 12, fifthFlag);
        SafeParcelWriter.writeString(parcel, 13, thirdText, false);
        SafeParcelWriter.writeLong(parcel, 14, longValue);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
