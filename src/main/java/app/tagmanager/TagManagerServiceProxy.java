/*
 * Client-side binder proxy: each call writes its arguments into a Parcel in declaration order and
 * sends it with a fixed transaction code, which is 2 to load, 3 to disconnect, 101 to send an
 * event and 102 to stop.
 */
package app.tagmanager;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import binder.AnalyticsServiceProxy;

public final class TagManagerServiceProxy extends AnalyticsServiceProxy implements TagManagerService {
    public TagManagerServiceProxy(IBinder binder) {
        // The remote stub must check this same interface descriptor for the transactions to be
        // accepted.
        super(binder, "com.google.android.gms.tagmanager.internal.ITagManagerService", 2);
    }

    @Override // app.tagmanager.TagManagerService
    public final void sendEvent(String name, Bundle params, String origin, long timestamp, boolean flag) {
        Parcel data = obtainParcel();
        data.writeString(name);
        ParcelUtils.writeParcelable(data, params);
        data.writeString(origin);
        data.writeLong(timestamp);
        // The boolean travels as an int, 1 or 0, and the receiver must read the fields in the same
        // order: string, bundle, string, long, int.
        data.writeInt(flag ? 1 : 0);
        sendTransaction(101, data);
    }

    @Override // app.tagmanager.TagManagerService
    public final void loadContainer(String containerId, String containerVersion, String defaultSource, ContainerCallbackStub callback) {
        Parcel data = obtainParcel();
        data.writeString(containerId);
        data.writeString(containerVersion);
        data.writeString(defaultSource);
        // The callback is written as a binder, so the service can call back into this process with
        // the result.
        ParcelUtils.writeStrongInterface(data, callback);
        sendTransaction(2, data);
    }

    @Override // app.tagmanager.TagManagerService
    public final void stop() {
        sendTransaction(102, obtainParcel());
    }

    @Override // app.tagmanager.TagManagerService
    public final void disconnect() {
        sendTransaction(3, obtainParcel());
    }
}
