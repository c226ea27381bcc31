/*
 * Proxy for a detector binder: detect writes a caller binder, a 1 and a TimeWindow, passes them
 * with 1 to c0, and reads back BarcodeInfo results.
 */
package app.parcel2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class BarcodeDetectorClient extends d6.a_2 {

    public final BarcodeInfo[] detect(Y5.b_2 wrapper, TimeWindow window) throws RemoteException {
        final Parcel data = a0();
        final int value = ParcelHelper.value;
        data.writeStrongBinder(wrapper);
        data.writeInt(1);
        window.writeToParcel(data, 0);
        final Parcel reply = c0(1, data);
        // createTypedArray returns null, not an empty array, when the reply holds a negative
        // length.
        final BarcodeInfo[] barcodes = reply.createTypedArray(BarcodeInfo.CREATOR);
        reply.recycle();
        return barcodes;
    }

    public BarcodeDetectorClient(IBinder iBinder, String descriptor, int n) {
        super(iBinder, descriptor, n);
    }
}
