/*
 * Holds the configuration and shared state of one container: its executor, scheduler, loader,
 * measurement proxy, refresh policy, lifecycle state, and a list of events awaiting flush.
 * Construction checks the required collaborators for null, queues a gtm.load event with ready set
 * to false, then starts the initial load by queuing an arity 3 ScheduledTask. rescheduleTask
 * replaces any pending refresh with a delayed one.
 */
package app.tagmanager;

import android.content.Context;
import android.os.Bundle;

import app.logging.Log2;
import app.measurement.MeasurementProxy;
import app.time.Clock;
import app.time.Timestamped;
import app.util.Preconditions;

import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class TagContainer {
    public ContainerInfo containerInfo;
    public final String containerId;
    public final Context context;
    public ArrayList pendingEvents;
    public final ContainerLoader dispatcher;
    public final String environment;
    public final ExecutorService executor;
    public final MeasurementProxy measurement;
    public final ContainerConfig listener;
    public ScheduledFuture scheduledRefresh;
    public final ScheduledExecutorService scheduler;
    public final RefreshPolicy refreshPolicy;
    public boolean throttled;
    public final String targetId;
    /**
     * Starts at 1, which the arity 3 load step requires; the arity 2 flush later sets it to 3.
     */
    public volatile int state = 1;
    public final Timestamped clock = Clock.SYSTEM;

    public TagContainer(Context context, String containerId, String environment, String targetId, ContainerConfig listener, ContainerLoader dispatcher, ExecutorService executor, ScheduledExecutorService scheduler, MeasurementProxy measurement, RefreshPolicy refreshPolicy) {
        this.pendingEvents = new ArrayList();
        this.scheduledRefresh = null;
        this.throttled = false;
        this.context = context;
        Preconditions.checkNotNull(containerId);
        this.containerId = containerId;
        this.listener = listener;
        Preconditions.checkNotNull(dispatcher);
        this.dispatcher = dispatcher;
        Preconditions.checkNotNull(executor);
        this.executor = executor;
        Preconditions.checkNotNull(scheduler);
        this.scheduler = scheduler;
        Preconditions.checkNotNull(measurement);
        this.measurement = measurement;
        this.refreshPolicy = refreshPolicy;
        this.targetId = targetId;
        this.environment = environment;
        // The gtm.load event starts with ready set to false, so a flush that finds the flag still
        // unset does not log it.
        MeasurementEvent data = new MeasurementEvent("gtm.load", new Bundle(), "gtm", new Date(), false, measurement);
        this.pendingEvents.add(data);
        Log2.log(2);
        // The load is started from the constructor, so every field must be assigned above this
        // line before the executor runs the task.
        executor.execute(new ScheduledTask(this, 3, 0));
    }

    public static void rescheduleTask(TagContainer container, long delay) {
        Future scheduledRefresh = container.scheduledRefresh;
        if (scheduledRefresh != null) {
            // Cancelling with false lets a refresh that is already running finish; it only stops
            // one that has not started.
            scheduledRefresh.cancel(false);
        }
        Log2.log(2);
        ScheduledTask task = new ScheduledTask(container, 1);
        // The arity 1 task fires once after delay ms and queues the reload on the executor.
        container.scheduledRefresh = container.scheduler.schedule(task, delay, TimeUnit.MILLISECONDS);
    }
}
