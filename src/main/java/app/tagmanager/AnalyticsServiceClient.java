/*
 * Keeps a binder link to a remote analytics service and sends hit payloads over it. Each public
 * entry point first runs the thread and initialization checks. The shared service field is the
 * only sign of a connection: when it is non-null, hits can be sent, and disconnecting sets it back
 * to null. After a successful send, the batch scheduler restarts and the dispatch alarm is set
 * again with the configured period.
 */
package app.tagmanager;

import android.os.Parcel;
import android.os.RemoteException;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import app.tagmanager.binding.ServiceBridge;
import app.tagmanager.common.AppInfoProvider;
import app.tagmanager.util.Checks;

public final class AnalyticsServiceClient extends AnalyticsTask {
    public final BatchScheduler batchScheduler;
    public final ServiceConnectionCallback connectionCallback;
    public final DispatchAlarm dispatchAlarm;
    /**
     * Null whenever no binding is active. sendHits and isServiceConnected read it to decide what
     * to do, and disconnectService clears it.
     */
    public AnalyticsServiceBinder service;

    public AnalyticsServiceClient(AppContext analyticsContext) {
        super(analyticsContext);
        this.batchScheduler = new BatchScheduler(analyticsContext.clock, 0);
        this.connectionCallback = new ServiceConnectionCallback(0, this);
        this.dispatchAlarm = new DispatchAlarm(this, analyticsContext, 2);
    }

    public final void disconnectService() {
        AppInfoProvider.checkThread();
        checkInitialized();
        try {
            ServiceBridge.getInstance().unbind(getContext(), this.connectionCallback);
        } catch (IllegalStateException | IllegalArgumentException unused) {
            // The connection may already be unbound.
        }
        // The log entry is written only when a binding was actually held, so a second disconnect
        // in a row logs nothing.
        if (this.service != null) {
            this.service = null;
            ContainerInitializer container = getContainer();
            container.checkInitialized();
            AppInfoProvider.checkThread();
            TagManagerServiceImpl delegate = (TagManagerServiceImpl) container.delegate;
            AppInfoProvider.checkThread();
            delegate.checkInitialized();
            delegate.logMessage("Service disconnected");
        }
    }

    @Override
    public final void doInitialize() {
    }

    public final boolean isServiceConnected() {
        AppInfoProvider.checkThread();
        checkInitialized();
        return this.service != null;
    }

    /**
     * Returns false without throwing when unbound or when the remote call fails. It returns true
     * only after the transaction is sent and dispatch is rescheduled.
     */
    public final boolean sendHits(HitPayload hitPayload) {
        Parcel obtain;
        Checks.notNull(hitPayload);
        AppInfoProvider.checkThread();
        checkInitialized();
        // Reading the field once into a local means the null check and the later calls all use the
        // same binder.
        AnalyticsServiceBinder analyticsServiceBinder = this.service;
        if (analyticsServiceBinder == null) {
            return false;
        }
        getConfig();
        // The secure flag chooses which configured path string is sent to the service.
        String path = hitPayload.secure ? (String) AnalyticsConfig.securePath.getValue() : (String) AnalyticsConfig.path.getValue();
        List emptyList = Collections.emptyList();
        Map map = hitPayload.params;
        long hitTime = hitPayload.hitTime;
        try {
            // A Parcel is read in the order it was written, so the map, the hit time, the path and
            // then the empty list must stay in this sequence.
            obtain = analyticsServiceBinder.obtainParcel();
            obtain.writeMap(map);
            obtain.writeLong(hitTime);
            obtain.writeString(path);
            obtain.writeTypedList(emptyList);
            analyticsServiceBinder.transact(1, obtain);
            rescheduleDispatch();
            return true;
        } catch (RemoteException unused) {
            logMessage("Failed to send hits to AnalyticsService");
            return false;
        }
    }

    /**
     * Called after each successful send. It restarts the scheduler, then sets the alarm again with
     * the configured dispatch period.
     */
    public final void rescheduleDispatch() {
        this.batchScheduler.start();
        getConfig();
        long longValue = ((Long) AnalyticsConfig.dispatchPeriod.getValue()).longValue();
        this.dispatchAlarm.schedule(longValue);
    }
}
