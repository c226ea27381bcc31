// Stand-in for app.parcel2.ContactEntry, a record of the Play services library code the app carries (its safe-parcel
// form): ParcelCreator(21) reads it; writeToParcel writes the same fields under the same ids.
package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.ParcelCreator;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ContactEntry extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ContactEntry> CREATOR = new ParcelCreator(21);

    public final String firstText;
    public final String secondText;
    public final String thirdText;
    public final String fourthText;
    public final String fifthText;
    public final ContactInfo contactInfo;
    public final ContactInfo secondContactInfo;

    public ContactEntry(String firstText, String secondText, String thirdText, String fourthText, String fifthText, ContactInfo contactInfo, ContactInfo secondContactInfo) {
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.contactInfo = contactInfo;
        this.secondContactInfo = secondContactInfo;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, firstText, false);
        SafeParcelWriter.writeString(parcel, 2, secondText, false);
        SafeParcelWriter.writeString(parcel, 3, thirdText, false);
        SafeParcelWriter.writeString(parcel, 4, fourthText, false);
        SafeParcelWriter.writeString(parcel, 5, fifthText, false);
        SafeParcelWriter.writeParcelable(parcel, 6, contactInfo, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 7, secondContactInfo, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
