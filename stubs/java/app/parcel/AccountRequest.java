// Stand-in for app.parcel.AccountRequest, a record of the Play services library code the app carries (its safe-parcel
// form): ParcelCreator(4) reads it; writeToParcel writes the same fields under the same ids.
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import app.profile.ProfileHeader;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import java.util.List;

public final class AccountRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AccountRequest> CREATOR = new ParcelCreator(4);
    public static final List DEFAULT_CLIENTS = java.util.Collections.emptyList();
    public static final ProfileHeader DEFAULT_PROFILE = new ProfileHeader();

    public final ProfileHeader profileHeader;
    public final List clients;
    public final String text;

    public AccountRequest(ProfileHeader profileHeader, List clients, String text) {
        this.profileHeader = profileHeader;
        this.clients = clients;
        this.text = text;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeParcelable(parcel, 1, profileHeader, flags, false);
        SafeParcelWriter.writeTypedList(parcel, 2, clients, false);
        SafeParcelWriter.writeString(parcel, 3, text, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
