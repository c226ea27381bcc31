// Stand-in for app.tagmanager.PendingFetch: a container's network fetch in the vendored Tag
// Manager's loader: the waiting fetch (future) and the thread that runs it (scheduler).
package app.tagmanager;

import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;

public final class PendingFetch {
    public Future future;
    public final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
}
