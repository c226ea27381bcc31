// Stand-in for app.profile.ProfileHeader, the account header of a location request (AccountRequest's field 1), a record of the Play services library code the app carries, whose field
// layout the vendored files do not show: an empty safe-parcel record; its creator reads past the
// object (its fields unknown here) and writeToParcel writes an empty one.
package app.profile;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ProfileHeader extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ProfileHeader> CREATOR = new Parcelable.Creator<ProfileHeader>() {
        @Override
        public ProfileHeader createFromParcel(Parcel parcel) {
            parcel.setDataPosition(SafeParcelReader.validateObjectHeader(parcel));
            return new ProfileHeader();
        }

        @Override
        public ProfileHeader[] newArray(int size) {
            return new ProfileHeader[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        SafeParcelWriter.finishObjectHeader(parcel, SafeParcelWriter.beginObjectHeader(parcel));
    }
}
