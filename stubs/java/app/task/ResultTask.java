// Stand-in for app.task.ResultTask: one of the vendored Tag Manager's merged Runnable classes (a
// kind, the object it works on and its argument). Kind 6 hands a loaded container resource to its
// TagContainer: the container is kept (its interpreter is not rebuilt), the container is loaded
// (state 2) and its next refresh is scheduled.
package app.task;

import app.tagmanager.ContainerInfo;
import app.tagmanager.FetchResult;
import app.tagmanager.TagContainer;

public final class ResultTask implements Runnable {
    private static final long REFRESH_PERIOD_MS = 12 * 3600000L;

    public final int kind;
    public final Object owner;
    public final Object argument;

    public ResultTask(int kind, Object owner, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public void run() {
        if (kind == 6) {
            TagContainer container = (TagContainer) owner;
            container.containerInfo = new ContainerInfo(container.context, ((FetchResult) argument).resource);
            container.state = 2;
            TagContainer.rescheduleTask(container, REFRESH_PERIOD_MS);
        }
    }
}
