// Stand-in for app.parcel.LocationCallbackRequest, a record of the Play services library code the app carries (its safe-parcel
// form): ParcelCreator(2) reads it; writeToParcel writes the same fields under the same ids.
package app.parcel;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.location.LocationRequest;

public final class LocationCallbackRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<LocationCallbackRequest> CREATOR = new ParcelCreator(2);

    public final int type;
    public final LocationRequestParams locationRequestParams;
    public final IBinder firstBinder;
    public final IBinder secondBinder;
    public final PendingIntent pendingIntent;
    public final IBinder thirdBinder;
    public final String text;

    public LocationCallbackRequest(int type, LocationRequestParams locationRequestParams, IBinder firstBinder, IBinder secondBinder, PendingIntent pendingIntent, IBinder thirdBinder, String text) {
        this.type = type;
        this.locationRequestParams = locationRequestParams;
        this.firstBinder = firstBinder;
        this.secondBinder = secondBinder;
        this.pendingIntent = pendingIntent;
        this.thirdBinder = thirdBinder;
        this.text = text;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, type);
        SafeParcelWriter.writeParcelable(parcel, 2, locationRequestParams, flags, false);
        SafeParcelWriter.writeIBinder(parcel, 3, firstBinder, false);
        SafeParcelWriter.writeParcelable(parcel, 4, pendingIntent, flags, false);
        SafeParcelWriter.writeIBinder(parcel, 5, secondBinder, false);
        SafeParcelWriter.writeIBinder(parcel, 6, thirdBinder, false);
        SafeParcelWriter.writeString(parcel, 8, text, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
