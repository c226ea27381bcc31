// Stand-in for app.parcel2.NameRecord, a record of the Play services library code the app carries (its safe-parcel
// form): ParcelCreator(22) reads it; writeToParcel writes the same fields under the same ids.
package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.ParcelCreator;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class NameRecord extends AbstractSafeParcelable {
    public static final Parcelable.Creator<NameRecord> CREATOR = new ParcelCreator(22);

    public final SocialProfile socialProfile;
    public final String firstText;
    public final String secondText;
    public final ProductRecord[] productRecords;
    public final ImageRecord[] imageRecords;
    public final String[] texts;
    public final StringListWithId[] stringLists;

    public NameRecord(SocialProfile socialProfile, String firstText, String secondText, ProductRecord[] productRecords, ImageRecord[] imageRecords, String[] texts, StringListWithId[] stringLists) {
        this.socialProfile = socialProfile;
        this.firstText = firstText;
        this.secondText = secondText;
        this.productRecords = productRecords;
        this.imageRecords = imageRecords;
        this.texts = texts;
        this.stringLists = stringLists;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeParcelable(parcel, 1, socialProfile, flags, false);
        SafeParcelWriter.writeString(parcel, 2, firstText, false);
        SafeParcelWriter.writeString(parcel, 3, secondText, false);
        SafeParcelWriter.writeTypedArray(parcel, 4, productRecords, flags, false);
        SafeParcelWriter.writeTypedArray(parcel, 5, imageRecords, flags, false);
        SafeParcelWriter.writeStringArray(parcel, 6, texts, false);
        SafeParcelWriter.writeTypedArray(parcel, 7, stringLists, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
