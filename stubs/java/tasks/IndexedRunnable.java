// Stand-in for tasks.IndexedRunnable: one of the vendored Tag Manager's merged Runnable classes;
// kind 4 reads a container's default resource from the app's assets (containers/<id>.json; the
// app ships none: no resource).
package tasks;

import app.tagmanager.FetchCallback;
import app.tagmanager.ResourceFetcher;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class IndexedRunnable implements Runnable {
    public final ResourceFetcher fetcher;
    public final String key;
    public final String version;
    public final FetchCallback callback;
    public final int kind;

    public IndexedRunnable(ResourceFetcher fetcher, String key, String version, FetchCallback callback, int kind) {
        this.fetcher = fetcher;
        this.key = key;
        this.version = version;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        byte[] resource = null;
        if (kind == 4) {
            try (InputStream in = fetcher.context.getAssets().open("containers/" + key + ".json")) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                resource = out.toByteArray();
            } catch (IOException e) {
                resource = null;
            }
        }
        callback.onFetched(resource);
    }
}
