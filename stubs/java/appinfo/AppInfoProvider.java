// Stand-in for appinfo.AppInfoProvider: the vendored analytics runtime's holder of the app's
// fields (built once, by ContainerInitializer) and its thread check. The runtime's worker thread is
// not rebuilt: checkThread takes calls on any thread.
package appinfo;

import android.content.Context;

import app.tagmanager.AppInfo;

public final class AppInfoProvider {
    public final Context context;
    public volatile AppInfo appInfo;

    public AppInfoProvider(Context context) {
        this.context = context;
    }

    public static void checkThread() {
    }
}
