// Stand-in for app.tagmanager.ResourceFetcher: where the vendored Tag Manager keeps its containers
// on the device (a saved resource file per container, the default containers in the app's assets
// under containers/) and the thread that reads them.
package app.tagmanager;

import android.content.Context;

import java.io.File;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class ResourceFetcher {
    public final Context context;
    public final Executor executor = Executors.newSingleThreadExecutor();

    public ResourceFetcher(Context context, int unused) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public final File getResourceFile(String containerId) {
        return new File(context.getDir("google_tagmanager", Context.MODE_PRIVATE), "resource_" + containerId);
    }
}
