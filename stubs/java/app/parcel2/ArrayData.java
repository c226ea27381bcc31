// Stand-in for app.parcel2.ArrayData, the type of BarcodeInfo's contact field: the record that
// ParcelCreator reads into it (Attachment) implements it.
package app.parcel2;

import android.os.Parcelable;

public interface ArrayData extends Parcelable {
}
