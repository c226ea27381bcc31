// Stand-in for app.tagmanager.binding.ServiceBridge: the shrunk Play services ConnectionTracker as
// the vendored analytics service client calls it; unbind hands on to the real one.
package app.tagmanager.binding;

import android.content.Context;
import android.content.ServiceConnection;

import com.google.android.gms.common.stats.ConnectionTracker;

public final class ServiceBridge {
    private static final ServiceBridge INSTANCE = new ServiceBridge();

    private ServiceBridge() {}

    public static ServiceBridge getInstance() {
        return INSTANCE;
    }

    public void unbind(Context context, ServiceConnection connection) {
        ConnectionTracker.getInstance().unbindService(context, connection);
    }
}
