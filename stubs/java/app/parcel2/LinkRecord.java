// Stand-in for app.parcel2.LinkRecord, a record of the Play services library code the app carries (its safe-parcel
// form): ParcelCreator(28) reads it; writeToParcel writes the same fields under the same ids.
package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.ParcelCreator;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class LinkRecord extends AbstractSafeParcelable {
    public static final Parcelable.Creator<LinkRecord> CREATOR = new ParcelCreator(28);

    public final String firstText;
    public final String secondText;

    public LinkRecord(String firstText, String secondText) {
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, firstText, false);
        SafeParcelWriter.writeString(parcel, 2, secondText, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
