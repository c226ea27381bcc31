// Stand-in for the base that app.tagmanager.AnalyticsServiceClient was written against: the
// vendored analytics runtime's part that is started or initialized once, shrunk under the same
// name as InitializableTask but without its cache step (loadFromCache is always false, so
// initialize() always counts the part as initialized).
package app.tagmanager;

public abstract class AnalyticsTask extends InitializableTask {
    public AnalyticsTask(AppContext appContext) {
        super(appContext);
    }

    @Override
    public boolean loadFromCache() {
        return false;
    }
}
