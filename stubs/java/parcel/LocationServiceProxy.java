// Stand-in for parcel.LocationServiceProxy: the binder proxy of Play services' location service.
package parcel;

import android.os.IBinder;

import binder.ServiceProxy;

public class LocationServiceProxy extends ServiceProxy {
    public LocationServiceProxy(IBinder remote) {
        super(remote, "com.google.android.gms.location.internal.IGoogleLocationManagerService");
    }
}
