// Stand-in for app.parcel2.ParcelReader, the shrunk copy of Play services' SafeParcelReader that the
// vendored ParcelCreator reads its records with: each member hands on to the real one (the argument
// order as the shrunk copy takes it). parse is a member the shrinker merged into it: it reads a
// function of the vendored Tag Manager's interpreter from its JSON form (ParsedFunction).
package app.parcel2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import java.util.List;

public final class ParcelReader {
    private ParcelReader() {}

    public static int validateObjectHeader(Parcel parcel) { return SafeParcelReader.validateObjectHeader(parcel); }
    public static void skipUnknownField(int header, Parcel parcel) { SafeParcelReader.skipUnknownField(parcel, header); }
    public static void ensureAtEnd(int end, Parcel parcel) { SafeParcelReader.ensureAtEnd(parcel, end); }
    public static String createString(int header, Parcel parcel) { return SafeParcelReader.createString(parcel, header); }
    public static String[] createStringArray(int header, Parcel parcel) { return SafeParcelReader.createStringArray(parcel, header); }
    public static byte[] createByteArray(int header, Parcel parcel) { return SafeParcelReader.createByteArray(parcel, header); }
    public static int readInt(int header, Parcel parcel) { return SafeParcelReader.readInt(parcel, header); }
    public static long readLong(int header, Parcel parcel) { return SafeParcelReader.readLong(parcel, header); }
    public static boolean readBoolean(int header, Parcel parcel) { return SafeParcelReader.readBoolean(parcel, header); }
    public static float readFloat(int header, Parcel parcel) { return SafeParcelReader.readFloat(parcel, header); }
    public static double readDouble(int header, Parcel parcel) { return SafeParcelReader.readDouble(parcel, header); }
    public static IBinder readIBinder(int header, Parcel parcel) { return SafeParcelReader.readIBinder(parcel, header); }
    public static <T extends Parcelable> T createParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) { return SafeParcelReader.createParcelable(parcel, header, creator); }
    public static <T> T[] createTypedArray(Parcel parcel, int header, Parcelable.Creator<T> creator) { return SafeParcelReader.createTypedArray(parcel, header, creator); }
    public static <T> List<T> createTypedList(Parcel parcel, int header, Parcelable.Creator<T> creator) { return SafeParcelReader.createTypedList(parcel, header, creator); }

    /** Fails unless the field's size (SafeParcelReader.readSize) is the one its type takes. */
    public static void ensureSize(Parcel parcel, int header, int size) {
        int actual = SafeParcelReader.readSize(parcel, header);
        if (actual != size) {
            throw new SafeParcelReader.ParseException("Expected size " + size + " got " + actual + " (0x" + Integer.toHexString(actual) + ")", parcel);
        }
    }

    public static app.tagmanager.ParsedFunction parse(org.json.JSONArray statements) {
        return new app.tagmanager.ParsedFunction(statements);
    }
}
