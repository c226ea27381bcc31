// Stand-in for app.parcel2.CompoundData, the type of BarcodeInfo's calendar event field: the record that
// ParcelCreator reads into it (OpeningHours) implements it.
package app.parcel2;

import android.os.Parcelable;

public interface CompoundData extends Parcelable {
}
