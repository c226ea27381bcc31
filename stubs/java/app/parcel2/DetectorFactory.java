// Stand-in for app.parcel2.DetectorFactory: Play services' INativeBarcodeDetectorCreator (it makes
// a native barcode detector for the given options), as BarcodeCreatorClient implements it.
package app.parcel2;

import android.os.RemoteException;

public interface DetectorFactory {
    BarcodeDetectorClient createDetector(Y5.b_2 wrapper, StatusParcel options) throws RemoteException;
}
