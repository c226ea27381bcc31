// Stand-in for app.tagmanager.AppContext: the vendored Tag Manager's application-wide context that
// its runtime parts can be built on (InitializableTask takes it; no member of it is used in the
// files in the build).
package app.tagmanager;

public class AppContext {

    public android.content.Context context;
    public time.Clock clock = time.Clock.DEFAULT;
    public config.ServiceConfig config;
    public appinfo.AppInfoProvider appInfoProvider;
    public ContainerInitializer container;
    public ContainerHolder containerHolder;

    public static void requireInitialized(InitializableTask task) {
        app.util.Preconditions.checkNotNull(task);
        app.util.Preconditions.checkArgument(task.initialized);
    }
}
