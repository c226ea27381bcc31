// Stand-in for app.tagmanager.ContainerHolder: the vendored analytics runtime's part holding the
// app name and version set in its configuration (none set: null), which override the app's own.
package app.tagmanager;

public final class ContainerHolder extends AnalyticsTask {
    public String appName;
    public String appVersion;

    public ContainerHolder(AppContext appContext) {
        super(appContext);
    }

    @Override
    public void doInitialize() {
    }
}
