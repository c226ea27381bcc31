// Stand-in for app.tagmanager.FetchRunnable: one of the vendored Tag Manager's merged Runnable
// classes; kind 1 reads a container's saved resource file (none saved: no resource).
package app.tagmanager;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public final class FetchRunnable implements Runnable {
    public final ResourceFetcher fetcher;
    public final String key;
    public final FetchCallback callback;
    public final int kind;

    public FetchRunnable(ResourceFetcher fetcher, String key, FetchCallback callback, int kind) {
        this.fetcher = fetcher;
        this.key = key;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        byte[] resource = null;
        File file = fetcher.getResourceFile(key);
        if (kind == 1 && file.exists()) {
            try {
                resource = Files.readAllBytes(file.toPath());
            } catch (IOException e) {
                resource = null;
            }
        }
        callback.onFetched(resource);
    }
}
