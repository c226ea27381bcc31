// Stand-in for app.tagmanager.AnalyticsServiceBinder: the binder proxy of Play services' remote
// analytics service (IAnalyticsService), over the base proxy binder.AnalyticsServiceProxy;
// transact sends one request parcel.
package app.tagmanager;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import binder.AnalyticsServiceProxy;

public final class AnalyticsServiceBinder extends AnalyticsServiceProxy {
    public AnalyticsServiceBinder(IBinder binder) {
        super(binder, "com.google.android.gms.analytics.internal.IAnalyticsService", 0);
    }

    public void transact(int code, Parcel data) throws RemoteException {
        try {
            asBinder().transact(code, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }
}
