// Stand-in for app.parcel.RequestEnvelope, a record of the Play services library code the app carries (its safe-parcel
// form): ParcelCreator(5) reads it; writeToParcel writes the same fields under the same ids.
package app.parcel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class RequestEnvelope extends AbstractSafeParcelable {
    public static final Parcelable.Creator<RequestEnvelope> CREATOR = new ParcelCreator(5);

    public final int version;
    public final AccountRequest accountRequest;
    public final IBinder firstBinder;
    public final IBinder secondBinder;

    public RequestEnvelope(int version, AccountRequest accountRequest, IBinder firstBinder, IBinder secondBinder) {
        this.version = version;
        this.accountRequest = accountRequest;
        this.firstBinder = firstBinder;
        this.secondBinder = secondBinder;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, version);
        SafeParcelWriter.writeParcelable(parcel, 2, accountRequest, flags, false);
        SafeParcelWriter.writeIBinder(parcel, 3, firstBinder, false);
        SafeParcelWriter.writeIBinder(parcel, 4, secondBinder, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
