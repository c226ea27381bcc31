// Stand-in for component.BaseComponent (a shrunk name that shares the graph's package): the base of
// the vendored Tag Manager's runtime parts, each kept by its owner (a ComponentHost or the
// AppContext that built it).
package component;

public abstract class BaseComponent {
    public final Object owner;

    public BaseComponent(core.ComponentHost host) {
        this.owner = host;
    }

    public BaseComponent(app.tagmanager.AppContext appContext) {
        this.owner = appContext;
    }

    public android.content.Context getContext() {
        return ((app.tagmanager.AppContext) owner).context;
    }

    public time.Clock getClock() {
        return ((app.tagmanager.AppContext) owner).clock;
    }

    public config.ServiceConfig getConfig() {
        return ((app.tagmanager.AppContext) owner).config;
    }

    public appinfo.AppInfoProvider getAppInfoProvider() {
        return ((app.tagmanager.AppContext) owner).appInfoProvider;
    }

    public app.tagmanager.ContainerInitializer getContainer() {
        return ((app.tagmanager.AppContext) owner).container;
    }

    public void logMessage(String message) {
        android.util.Log.i("GoogleTagManager", message);
    }
}
