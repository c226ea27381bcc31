/*
 * Parcelable pair of an int code and a boolean, compared by value and written as two numbered int
 * fields.
 */
package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import app.parcel.ParcelCreator;

public final class StatusParcel extends Q5.a_2 {

    public static final Parcelable.Creator<StatusParcel> CREATOR = new ParcelCreator(13);

    public int code;
    public boolean enabled;

    public StatusParcel() {
        super(0);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // The instanceof test also rejects null.
        if (!(obj instanceof StatusParcel)) {
            return false;
        }
        StatusParcel statusParcel = (StatusParcel) obj;
        return this.code == statusParcel.code
                && com.google.android.gms.internal.play_billing.I_2.c(this.enabled, statusParcel.enabled);
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode boxes both fields. For code 0 and enabled false it gives 31 × (31 + 0) +
        // 1237 = 2198, since Boolean hashes false to 1237.
        return Arrays.hashCode(new Object[]{this.code, this.enabled});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int x = ViewBindings.startObject(20293, parcel);
        int i = this.code;
        ViewBindings.writeFieldHeader(parcel, 2, 4);
        parcel.writeInt(i);
        ViewBindings.writeFieldHeader(parcel, 3, 4);
        // enabled goes out as an int, 1 for true and 0 for false, under id 3 after code under id
        // 2.
        parcel.writeInt(this.enabled ? 1 : 0);
        ViewBindings.endObject(x, parcel);
    }
}
