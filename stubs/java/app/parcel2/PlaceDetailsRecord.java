// Stand-in for app.parcel2.PlaceDetailsRecord, a record of the Play services library code the app carries (its safe-parcel
// form): ParcelCreator(18) reads it; writeToParcel writes the same fields under the same ids.
package app.parcel2;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.ParcelCreator;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class PlaceDetailsRecord extends AbstractSafeParcelable {
    public static final Parcelable.Creator<PlaceDetailsRecord> CREATOR = new ParcelCreator(18);

    public final int format;
    public final String rawValue;
    public final String displayValue;
    public final byte[] rawBytes;
    public final Point[] cornerPoints;
    public final int valueType;
    public final ImageRecord imageRecord;
    public final ProductRecord productRecord;
    public final LinkRecord linkRecord;
    public final StringIntPairData stringIntPairData;
    public final StringPairData stringPairData;
    public final BoundsData boundsData;
    public final ContactEntry contactEntry;
    public final NameRecord nameRecord;
    public final ProfileInfo profileInfo;

    public PlaceDetailsRecord(int format, String rawValue, String displayValue, byte[] rawBytes, Point[] cornerPoints, int valueType, ImageRecord imageRecord, ProductRecord productRecord, LinkRecord linkRecord, StringIntPairData stringIntPairData, StringPairData stringPairData, BoundsData boundsData, ContactEntry contactEntry, NameRecord nameRecord, ProfileInfo profileInfo) {
        this.format = format;
        this.rawValue = rawValue;
        this.displayValue = displayValue;
        this.rawBytes = rawBytes;
        this.cornerPoints = cornerPoints;
        this.valueType = valueType;
        this.imageRecord = imageRecord;
        this.productRecord = productRecord;
        this.linkRecord = linkRecord;
        this.stringIntPairData = stringIntPairData;
        this.stringPairData = stringPairData;
        this.boundsData = boundsData;
        this.contactEntry = contactEntry;
        this.nameRecord = nameRecord;
        this.profileInfo = profileInfo;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, format);
        SafeParcelWriter.writeString(parcel, 2, rawValue, false);
        SafeParcelWriter.writeString(parcel, 3, displayValue, false);
        SafeParcelWriter.writeByteArray(parcel, 4, rawBytes, false);
        SafeParcelWriter.writeTypedArray(parcel, 5, cornerPoints, flags, false);
        SafeParcelWriter.writeInt(parcel, 6, valueType);
        SafeParcelWriter.writeParcelable(parcel, 7, imageRecord, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 8, productRecord, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 9, linkRecord, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 10, stringIntPairData, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 11, stringPairData, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 12, boundsData, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 13, contactEntry, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 14, nameRecord, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 15, profileInfo, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
