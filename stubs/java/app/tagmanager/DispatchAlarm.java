// Stand-in for app.tagmanager.DispatchAlarm: the vendored analytics service client's dispatch alarm
// (the analytics runtime's dispatch is not rebuilt: schedule only keeps the period it is armed with).
package app.tagmanager;

public final class DispatchAlarm {
    public final AnalyticsServiceClient client;
    public final AppContext appContext;
    public long delayMillis;

    public DispatchAlarm(AnalyticsServiceClient client, AppContext appContext, int unused) {
        this.client = client;
        this.appContext = appContext;
    }

    public void schedule(long delayMillis) {
        this.delayMillis = delayMillis;
    }
}
