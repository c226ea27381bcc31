// Stand-in for app.parcel2.ImageRecord, a record of the Play services library code the app carries (its safe-parcel
// form): ParcelCreator(24) reads it; writeToParcel writes the same fields under the same ids.
package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.ParcelCreator;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ImageRecord extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ImageRecord> CREATOR = new ParcelCreator(24);

    public final String url;
    public final int type;
    public final String firstText;
    public final String secondText;

    public ImageRecord(String url, int type, String firstText, String secondText) {
        this.url = url;
        this.type = type;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, type);
        SafeParcelWriter.writeString(parcel, 2, url, false);
        SafeParcelWriter.writeString(parcel, 3, firstText, false);
        SafeParcelWriter.writeString(parcel, 4, secondText, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
