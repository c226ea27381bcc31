// Stand-in for app.tagmanager.ServiceConnectionCallback: one of the vendored analytics runtime's
// merged classes; kind 0 is the service client's connection to the remote analytics service (a
// connected binder becomes the client's service, a lost one is dropped).
package app.tagmanager;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class ServiceConnectionCallback implements ServiceConnection {
    public final int kind;
    public final AnalyticsServiceClient client;

    public ServiceConnectionCallback(int kind, AnalyticsServiceClient client) {
        this.kind = kind;
        this.client = client;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        client.service = new AnalyticsServiceBinder(service);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        client.service = null;
    }
}
