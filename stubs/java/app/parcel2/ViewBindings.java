// Stand-in for app.parcel2.ViewBindings, a class the shrinker merged from androidx.viewbinding.ViewBindings.findChildViewById
// (its callers now call it by its real name) and Play services' SafeParcelWriter (the object and field
// headers and field writes of the vendored barcode parcels): each hands on to the real library.
package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ViewBindings {
    private ViewBindings() {}

    /** SafeParcelWriter.beginObjectHeader (the object header's id is always 20293). */
    public static int startObject(int headerId, Parcel parcel) { return SafeParcelWriter.beginObjectHeader(parcel); }

    public static void endObject(int start, Parcel parcel) { SafeParcelWriter.finishObjectHeader(parcel, start); }

    /** A field's header: its id in the low 16 bits and its size above, or 0xFFFF and the size after. */
    public static void writeFieldHeader(Parcel parcel, int id, int size) {
        if (size >= 0xFFFF) {
            parcel.writeInt(0xFFFF0000 | id);
            parcel.writeInt(size);
        } else {
            parcel.writeInt((size << 16) | id);
        }
    }

    public static void writeString(Parcel parcel, int id, String value) { SafeParcelWriter.writeString(parcel, id, value, false); }

    public static <T extends Parcelable> void writeTypedArray(Parcel parcel, int id, T[] values, int flags) { SafeParcelWriter.writeTypedArray(parcel, id, values, flags, false); }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) { SafeParcelWriter.writeParcelable(parcel, id, value, flags, false); }

    public static void writeByteArray(Parcel parcel, int id, byte[] value) { SafeParcelWriter.writeByteArray(parcel, id, value, false); }
}
