package app.tagmanager;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * The local end of the container callback that the Tag Manager service calls back over its binder.
 */
public abstract class ContainerCallbackStub extends Binder implements IInterface {
    public static final String DESCRIPTOR = "com.google.android.gms.tagmanager.internal.ITagManagerLoadContainerCallback";

    protected ContainerCallbackStub() {
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
