// Stand-in for app.parcel.StatusHolder, a record of the Play services library code the app carries (its safe-parcel
// form): ParcelCreator(0) reads it; writeToParcel writes the same fields under the same ids.
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class StatusHolder extends AbstractSafeParcelable {
    public static final Parcelable.Creator<StatusHolder> CREATOR = new ParcelCreator(0);

    public final Status status;

    public StatusHolder(Status status) {
        this.status = status;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeParcelable(parcel, 1, status, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
