// Stand-in for telemetry.TelemetryServiceProxy: the binder proxy of Play services' telemetry service.
package telemetry;

import android.os.IBinder;

import binder.ServiceProxy;

public class TelemetryServiceProxy extends ServiceProxy {
    public TelemetryServiceProxy(IBinder remote) {
        super(remote, "com.google.android.gms.common.internal.service.IClientTelemetryService");
    }
}
