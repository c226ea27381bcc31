/*
 * Holds a process-wide refresher that owns a background worker thread, a cached container holder
 * and timestamps of the last fetch and last activity. getInstance creates the single instance
 * lazily and starts its worker. Callers then use signalRefresh to wake that worker through
 * waitLock, throttled to once per 30 seconds. PrivacyFunction reads the cached container and the
 * fetch time directly from these fields.
 */
package app.tagmanager;

import android.content.Context;

import app.identity.ContainerClient;

public final class ContainerRefresher {
    public static ContainerRefresher instance;
    public static final Object instanceLock = new Object();
    public final Context appContext;
    public volatile ContainerClient.ContainerHolder cachedContainer;
    public volatile long lastActivityTime;
    public volatile long lastFetchTime;
    public final ServiceRef notifier;
    public final Thread worker;
    public final Object waitLock = new Object();
    public volatile boolean networkAvailable = true;

    /**
     * Uses double-checked lazy creation under instanceLock, so the worker thread is started once,
     * by whichever caller creates the instance.
     */
    public static ContainerRefresher getInstance(Context context) {
        if (instance == null) {
            synchronized (instanceLock) {
                if (instance == null) {
                    ContainerRefresher service = new ContainerRefresher(context);
                    instance = service;
                    service.worker.start();
                }
            }
        }
        return instance;
    }

    public ContainerRefresher(Context context) {
        this.notifier = new ServiceRef(this);
        // A null context is accepted here and leaves appContext null.
        this.appContext = context != null ? context.getApplicationContext() : null;
        // Starting lastActivityTime at construction means a signalRefresh within 30 seconds of
        // creation does not wake the worker.
        this.lastActivityTime = System.currentTimeMillis();
        this.worker = new Thread(new ImageTaskHolder(2, this));
    }

    // Wakes the worker thread at most once every 30 seconds.
    public final void signalRefresh() {
        long currentTime = System.currentTimeMillis();
        // For example, with lastActivityTime at 0, a call at 30000 ms does nothing, while a call
        // at 30001 ms notifies the waiting worker and resets the timestamp.
        if (currentTime - this.lastActivityTime > 30000) {
            synchronized (this.waitLock) {
                this.waitLock.notify();
            }
            this.lastActivityTime = System.currentTimeMillis();
        }
    }
}
