/*
 * Drives a TagContainer's load, refresh and event-flush steps, one behaviour per arity. The same
 * class is both a Runnable queued on the container's executor and the callback that receives load
 * results. The container's constructor queues arity 3, which requests a load from ordered sources
 * and passes itself as the callback. onResult hands a success to a ResultTask; on failure, arity 3
 * queues arity 2 and the default branch schedules a refresh. Arity 2 sets state 3 and logs ready
 * pending events; arity 1, run by the scheduler, queues arity 4, which reloads from source 0 while
 * the container is in state 2.
 */
package app.tagmanager;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.RemoteException;

import app.errors.ErrorReporter;
import app.logging.Log2;
import app.measurement.MeasurementProxy;
import app.task.ResultTask;
import app.util.Preconditions;

import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.Iterator;

public final class ScheduledTask implements Runnable, ResultCallback {
    public final int arity;
    public final TagContainer owner;

    public ScheduledTask(TagContainer owner, int arity) {
        this.arity = arity;
        this.owner = owner;
    }

    public ScheduledTask(TagContainer owner, int arity, int unused) {
        this.arity = arity;
        this.owner = owner;
    }

    @Override
    public final void onResult(FetchResult result) {
        // Only a status identical to Status.RESULT_SUCCESS counts as success; any other status takes the
        // failure path.
        Status status = Status.RESULT_SUCCESS;
        Status status2 = result.status;
        switch (this.arity) {
            case 3:
                // For the initial load, a success is handled by a ResultTask. A failure queues
                // arity 2, which sets state 3 and flushes pending events.
                if (status2 == status) {
                    TagContainer tagContainer = this.owner;
                    tagContainer.executor.execute(new ResultTask(6, tagContainer, result));
                    return;
                } else {
                    TagContainer tagContainer2 = this.owner;
                    tagContainer2.executor.execute(new ScheduledTask(tagContainer2, 2, 0));
                    return;
                }
            default:
                if (status2 == status) {
                    String containerId = this.owner.containerId;
                    Log2.log(2);
                    TagContainer tagContainer4 = this.owner;
                    tagContainer4.executor.execute(new ResultTask(6, tagContainer4, result));
                    return;
                }
                // Retry after at least one hour plus a randomized backoff.
                TagContainer tagContainer5 = this.owner;
                // For example, with no forbidden responses the backoff term is 0 and the random
                // part is below 600000, so the delay falls between 3600000 and 4200000 ms.
                long delay = tagContainer5.refreshPolicy.randomizedDelay(600000L, 86400000L) + 3600000;
                TagContainer.rescheduleTask(tagContainer5, delay);
                return;
        }
    }

    @Override
    public final void run() {
        switch (this.arity) {
            case 0:
                // Dispatches queued hits only when the container is in state 2. The getInstance
                // call creates the shared sender and hit queue if they are absent before dispatch.
                if (this.owner.state == 2) {
                    HitSender.getInstance(this.owner.containerInfo.context);
                    if (HitDispatcher.instance == null) {
                        HitDispatcher.instance = new HitDispatcher();
                    }
                    HitDispatcher.instance.dispatch();
                }
                return;
            case 1:
                TagContainer tagContainer2 = this.owner;
                // Runs on the scheduler thread and only hands the reload to the executor, so the
                // load runs on the container's executor like the other steps.
                tagContainer2.executor.execute(new ScheduledTask(tagContainer2, 4, 0));
                return;
            case 2:
                // State 3 is set before flushing. Arities 3 and 4 check for states 1 and 2, so
                // either would fail its precondition after this.
                this.owner.state = 3;
                String flushedId = this.owner.containerId;
                Log2.log(5);
                if (this.owner.pendingEvents != null) {
                    Iterator<Object> it = this.owner.pendingEvents.iterator();
                    while (it.hasNext()) {
                        MeasurementEvent oldData = (MeasurementEvent) it.next();
                        // Events whose ready flag is false are not sent. A RemoteException on one
                        // event is reported, and the loop continues with the next event.
                        if (oldData.ready) {
                            try {
                                MeasurementProxy measurementProxy = this.owner.measurement;
                                String eventName = oldData.name;
                                Bundle bundle = oldData.params;
                                measurementProxy.logEvent("app", eventName, oldData.timestamp.getTime(), bundle);
                                Log2.log(2);
                            } catch (RemoteException e) {
                                ErrorReporter.reportException(e, this.owner.context);
                            }
                        } else {
                            Log2.log(2);
                        }
                    }
                    // Nulling the list means a second flush finds nothing to send.
                    this.owner.pendingEvents = null;
                }
                return;
            case 3:
                Preconditions.checkState(this.owner.state == 1);
                ArrayList sources = new ArrayList();
                boolean isThrottled = false;
                this.owner.throttled = false;
                RouteState routeState2 = RouteState.getInstance();
                String containerId2 = this.owner.containerId;
                // In preview mode for this container, only source 0 is tried. Otherwise, any
                // recorded forbidden response moves source 1 ahead of source 0, and source 2 is
                // tried last.
                boolean previewActive2 = routeState2.state == 2 && routeState2.containerId.equals(containerId2);
                if (previewActive2) {
                    sources.add(0);
                } else {
                    TagContainer tagContainer6 = this.owner;
                    SharedPreferences preferences = tagContainer6.refreshPolicy.getPreferences();
                    long forbiddenCount = Math.max(0L, preferences.getLong("FORBIDDEN_COUNT", 0L));
                    if (forbiddenCount > 0) {
                        isThrottled = true;
                    }
                    tagContainer6.throttled = isThrottled;
                    if (!tagContainer6.throttled) {
                        sources.add(0);
                        sources.add(1);
                    } else {
                        sources.add(1);
                        sources.add(0);
                    }
                    sources.add(2);
                }
                // This task is the result callback, so the load outcome returns to onResult
                // through the arity 3 branch.
                this.owner.dispatcher.loadContainer(this.owner.containerId, this.owner.environment, this.owner.targetId, sources, this, this.owner.refreshPolicy);
                return;
            default:
                // A refresh requires state 2 and is skipped when preview mode targets this
                // container. Otherwise it reloads from source 0 alone, and the outcome comes back
                // through onResult's default branch.
                Preconditions.checkState(this.owner.state == 2);
                RouteState routeState = RouteState.getInstance();
                String containerId = this.owner.containerId;
                boolean previewActive = routeState.state == 2 && routeState.containerId.equals(containerId);
                if (!previewActive) {
                    String pendingId = this.owner.containerId;
                    Log2.log(2);
                    ArrayList retrySources = new ArrayList();
                    retrySources.add(0);
                    this.owner.dispatcher.loadContainer(this.owner.containerId, this.owner.environment, this.owner.targetId, retrySources, this, this.owner.refreshPolicy);
                }
                return;
        }
    }
}
