// Stand-in for binder.AnalyticsServiceProxy: Play services' base binder proxy (the shrunk
// zza of com.google.android.gms.internal): holds the remote binder and its interface descriptor,
// makes request parcels and sends one-way-free transactions.
package binder;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class AnalyticsServiceProxy implements IInterface {
    private final IBinder remote;
    private final String descriptor;

    public AnalyticsServiceProxy(IBinder remote, String descriptor, int unused) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    public final Parcel obtainParcel() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    public final void sendTransaction(int code, Parcel data) {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}
