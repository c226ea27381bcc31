/*
 * Obtains a detector proxy from a remote binder. createDetector writes the caller's binder, a 1
 * and the options parcelable, then passes them with 1 to c0. It turns the binder in the reply into
 * a BarcodeDetectorClient, reusing an in-process object of that type when there is one.
 */
package app.parcel2;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class BarcodeCreatorClient extends d6.a_2 implements DetectorFactory {

    public BarcodeDetectorClient createDetector(final Y5.b_2 wrapper, final StatusParcel options) throws RemoteException {
        final Parcel parcel = a0();
        final int value = ParcelHelper.value;
        parcel.writeStrongBinder(wrapper);
        // The 1 is written just ahead of the options' own fields.
        parcel.writeInt(1);
        options.writeToParcel(parcel, 0);
        final Parcel transaction = c0(1, parcel);
        final IBinder strongBinder = transaction.readStrongBinder();
        final BarcodeDetectorClient client;
        // A null binder in the reply gives a null client instead of an exception.
        if (strongBinder == null) {
            client = null;
        } else {
            // queryLocalInterface returns an object only when the binder lives in this process, so
            // a same-process detector is used directly.
            final IInterface l = strongBinder.queryLocalInterface("com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetector");
            if (l instanceof BarcodeDetectorClient) {
                client = (BarcodeDetectorClient) l;
            } else {
                final var y = strongBinder;
                final var x = "com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetector";
                final var z = 6;
                // Otherwise the binder is wrapped in a new proxy that carries the same descriptor
                // and 6.
                client = new BarcodeDetectorClient(y, x, z);
            }
        }
        // The reply is recycled only after its binder has been read, because a recycled Parcel
        // must not be read again.
        transaction.recycle();
        return client;
    }

    public BarcodeCreatorClient(final IBinder binder, final String s, final int n) {
        super(binder, s, n);
    }
}
