// Stand-in for app.parcel2.StringFieldsData, the type of BarcodeInfo's driver licence field: the record that
// ParcelCreator reads into it (Rating) implements it.
package app.parcel2;

import android.os.Parcelable;

public interface StringFieldsData extends Parcelable {
}
