/*
 * Plain holder of ints, strings, corner Points, nested parcelables, raw bytes, a flag and a
 * weight. It writes them into a Parcel under fixed ids 2 through 18, and BarcodeDetectorClient
 * rebuilds arrays of it through CREATOR.
 */
package app.parcel2;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

public final class BarcodeInfo extends Q5.a_2 {

    /**
     * ParcelCreator is given 17 and serves as the factory that createTypedArray uses to rebuild
     * instances from a reply.
     */
    public static final Parcelable.Creator<BarcodeInfo> CREATOR = new ParcelCreator(17);

    public int format;
    public String displayValue;
    public String rawValue;
    public int valueType;
    public Point[] cornerPoints;
    public ValueRecord valueRecord;
    public NamedRecord namedRecord;
    public NamedValue namedValue;
    public LabeledIntValue labeledIntValue;
    public LabeledValue labeledValue;
    public LatLngData latLngData;
    public CompoundData compoundData;
    public ArrayData arrayData;
    public StringFieldsData stringFieldsData;
    public byte[] rawBytes;
    public boolean flag;
    public double weight;

    public BarcodeInfo() {
        super(0);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The value returned by startObject is handed back to endObject, so every field write has
        // to stay between these two calls.
        int x = ViewBindings.startObject(20293, parcel);
        // Fixed-size fields get a header whose last argument matches the value's byte width in
        // Java: 4 for ints and 8 for the double written last.
        ViewBindings.writeFieldHeader(parcel, 2, 4);
        parcel.writeInt(this.format);
        ViewBindings.writeString(parcel, 3, this.displayValue);
        ViewBindings.writeString(parcel, 4, this.rawValue);
        ViewBindings.writeFieldHeader(parcel, 5, 4);
        parcel.writeInt(this.valueType);
        // Ids 6 through 16 go through writer helpers that take the value itself, and nested
        // objects receive the caller's flags unchanged.
        ViewBindings.writeTypedArray(parcel, 6, this.cornerPoints, flags);
        ViewBindings.writeParcelable(parcel, 7, this.valueRecord, flags);
        ViewBindings.writeParcelable(parcel, 8, this.namedRecord, flags);
        ViewBindings.writeParcelable(parcel, 9, this.namedValue, flags);
        ViewBindings.writeParcelable(parcel, 10, this.labeledIntValue, flags);
        ViewBindings.writeParcelable(parcel, 11, this.labeledValue, flags);
        ViewBindings.writeParcelable(parcel, 12, this.latLngData, flags);
        ViewBindings.writeParcelable(parcel, 13, this.compoundData, flags);
        ViewBindings.writeParcelable(parcel, 14, this.arrayData, flags);
        ViewBindings.writeParcelable(parcel, 15, this.stringFieldsData, flags);
        ViewBindings.writeByteArray(parcel, 16, this.rawBytes);
        ViewBindings.writeFieldHeader(parcel, 17, 4);
        // The boolean is stored as an int, 1 for true and 0 for false.
        parcel.writeInt(this.flag ? 1 : 0);
        ViewBindings.writeFieldHeader(parcel, 18, 8);
        parcel.writeDouble(this.weight);
        ViewBindings.endObject(x, parcel);
    }
}
