// Stand-in for app.measurement.MeasurementProxy: the vendored Tag Manager's remote measurement
// service (a Play services binder interface that can't be had here); a measurement event reads the
// user properties through it.
package app.measurement;

import android.os.RemoteException;
import java.util.Map;

public interface MeasurementProxy {
    Map getUserProperties() throws RemoteException;

    void logEvent(String origin, String name, long timestamp, android.os.Bundle params) throws RemoteException;
}
