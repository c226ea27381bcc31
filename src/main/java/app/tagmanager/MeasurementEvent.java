/*
 * Carries one measurement event: its name, parameter bundle, source and timestamp, plus a ready
 * flag checked when pending events are flushed. It also serves as a time source via getTime.
 * getParameters lazily loads user properties from the measurement proxy and caches the map after
 * the first successful call.
 */
package app.tagmanager;

import android.os.Bundle;
import android.os.RemoteException;
import android.os.SystemClock;

import app.measurement.MeasurementProxy;
import app.time.Timestamped;

import java.util.Date;
import java.util.Map;

public final class MeasurementEvent implements Timestamped {
    public Map cachedParams;
    public final MeasurementProxy measurementProxy;
    public boolean ready;
    public final String name;
    public final Bundle params;
    public final String source;
    public final Date timestamp;

    public MeasurementEvent(String name, Bundle bundle, String source, Date timestamp, boolean ready, MeasurementProxy measurementProxy) {
        this.name = name;
        // A null bundle is replaced with an empty one, so params is never null.
        this.params = bundle == null ? new Bundle() : bundle;
        this.timestamp = timestamp;
        this.source = source;
        this.ready = ready;
        this.measurementProxy = measurementProxy;
    }

    @Override
    public final long getElapsedRealtime() {
        // Unlike getTime, this value comes from the system's elapsed-realtime clock, not from the
        // event's timestamp.
        return SystemClock.elapsedRealtime();
    }

    @Override
    public final long getTime() {
        return this.timestamp.getTime();
    }

    public final Map getParameters() {
        // On a RemoteException the cache stays null, so this call returns null and the next call
        // retries.
        if (this.cachedParams == null) {
            try {
                this.cachedParams = this.measurementProxy.getUserProperties();
            } catch (RemoteException e) {
                String message = "Error calling measurement proxy:".concat(String.valueOf(e.getMessage()));
                ErrorLogger.report();
            }
        }
        return this.cachedParams;
    }
}
