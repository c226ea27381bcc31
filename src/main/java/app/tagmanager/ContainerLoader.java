/*
 * Loads a container by trying an ordered list of source codes one at a time. loadContainer builds
 * the request, marking it preview when the global route state is 2 for the same container, and
 * starts at index 0. fetchResource dispatches on the code at the current index: code 0 goes to a
 * per-container scheduled fetch, and codes 1 and 2 go to the fetcher's executor. Each
 * FetchCallback is given the source list and the current index. Running past the end of the list
 * reports a status 16 failure.
 */
package app.tagmanager;

import android.content.Context;

import com.google.android.gms.common.api.Status;

import com.google.android.gms.common.internal.Preconditions;
import logging.Logger;
import request.ContainerRequest;
import tasks.IndexedRunnable;
import text.JoinUtils;
import time.Clock;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public final class ContainerLoader {

    public final Context context;
    public final Clock clock;
    public final ResourceFetcher fetcher;
    /**
     * Keyed by container id, or by the empty string when params are null, with one PendingFetch
     * per container that is reused across calls.
     */
    public final HashMap pendingFetches;
    /**
     * Maps a container id to its last FetchTimestamp; this class only reads it, for the age check
     * on source 0.
     */
    public final HashMap timestamps;

    public ContainerLoader(Context context) {
        ResourceFetcher resourceFetcher = new ResourceFetcher(context, 0);
        Clock defaultClock = Clock.DEFAULT;
        timestamps = new HashMap();
        this.context = context.getApplicationContext();
        this.clock = defaultClock;
        this.fetcher = resourceFetcher;
        this.pendingFetches = new HashMap();
    }

    public final void fetchResource(ResourceRequest request, List sources, int index, ResourceCallback callback, RefreshPolicy containerCallback) {
        if (index == 0) {
            Logger.log(2);
            index = 0;
        }
        // Past the end of the list, failure is reported with status 16, the container id and the
        // last source tried; for example, sources [0, 1] at index 2 report source 1.
        if (index >= sources.size()) {
            Logger.log(2);
            FetchResult resource = new FetchResult(
                    new Status(16, "There is no valid resource for the container: "
                            + (String) request.params.containerId),
                    (Integer) sources.get(index - 1), null, null);
            ((ResultCallback) callback).onResult(resource);
            return;
        }

        switch ((Integer) sources.get(index)) {
        case 0:
            String containerId = (String) request.params.containerId;
            FetchTimestamp lastFetch = (FetchTimestamp) timestamps.get(containerId);
            boolean cached = request.params.preview;
            // Preview requests skip the age check and always go on to fetch from source 0.
            if (!cached) {
                long min;
                if (lastFetch != null) {
                    min = lastFetch.timestamp;
                } else {
                    File file = fetcher.getResourceFile(containerId);
                    // Without a recorded timestamp, the cached file's modified time is used
                    // instead; with no file it is 0, so the fetch goes ahead.
                    min = file.exists() ? file.lastModified() : 0;
                }
                // Skip this source while the last fetch is less than 15 minutes old.
                if (min + 900000L >= System.currentTimeMillis()) {
                    fetchResource(request, sources, index + 1, callback, containerCallback);
                    return;
                }
            }

            String staticKey = request.params == null ? "" : (String) request.params.containerId;
            PendingFetch pendingFetch = (PendingFetch) pendingFetches.get(staticKey);
            if (pendingFetch == null) {
                pendingFetch = new PendingFetch();
                String key = request.params == null ? "" : (String) request.params.containerId;
                pendingFetches.put(key, pendingFetch);
            }
            Logger.log(2);
            Context appContext = context;
            FetchCallback pendingCallback = new FetchCallback(this, 0, request, sources, index, callback,
                    containerCallback);
            // A fetch still waiting for this container is replaced by the new one.
            synchronized (pendingFetch) {
                Future future = pendingFetch.future;
                if (future != null) {
                    future.cancel(false);
                }
                FetchTask fetchTask = new FetchTask(appContext, request, pendingCallback);
                // Runs with zero delay; the future is kept so the next call for this container can
                // cancel it, and cancel(false) lets a fetch that is already running finish.
                pendingFetch.future = pendingFetch.scheduler.schedule(fetchTask, 0, TimeUnit.MILLISECONDS);
            }
            break;
        case 1:
            Logger.log(2);
            ResourceFetcher resourceFetcher = fetcher;
            String containerKey = request.params.getKey();
            FetchCallback fetchCallback = new FetchCallback(this, 1, request, sources, index, callback,
                    null);
            FetchRunnable fetchRunnable = new FetchRunnable(resourceFetcher, containerKey,
                    fetchCallback, 1);
            ((ExecutorService) resourceFetcher.executor).execute(fetchRunnable);
            break;
        case 2:
            Logger.log(2);
            resourceFetcher = fetcher;
            containerKey = request.params.getKey();
            String containerVersion = (String) request.params.containerVersion;
            fetchCallback = new FetchCallback(this, 2, request, sources, index, callback, null);
            // Source 2 also hands the container version to the task.
            IndexedRunnable indexedRunnable = new IndexedRunnable(resourceFetcher, containerKey, containerVersion,
                    fetchCallback, 4);
            ((ExecutorService) resourceFetcher.executor).execute(indexedRunnable);
            break;
        default:
            throw new UnsupportedOperationException(JoinUtils.join("Unknown fetching source: ", index));
        }
    }

    public final void loadContainer(String containerId, String containerVersion, String
            defaultContainerSource, ArrayList sources, ResourceCallback callback,
                                    RefreshPolicy containerCallback) {
        // An empty list is rejected here, since fetchResource reads sources.get(index - 1) once it
        // runs out of sources.
        Preconditions.checkArgument(!sources.isEmpty());

        ResourceRequest request = new ResourceRequest();
        RouteState preview = RouteState.getInstance();
        // The request is a preview only when the shared route state is 2 and names this same
        // container; the preview URL is copied either way.
        boolean isPreviewContainer = preview.state == 2 && containerId.equals(preview.containerId);
        String pageUrl = RouteState.getInstance().previewUrl;

        ContainerRequest containerRequest = new ContainerRequest();
        Preconditions.checkNotEmpty(containerId);
        containerRequest.containerId = containerId;
        containerRequest.containerVersion = containerVersion;
        containerRequest.defaultContainerSource = defaultContainerSource;
        containerRequest.preview = isPreviewContainer;
        containerRequest.previewUrl = pageUrl;
        containerRequest.extra = "";

        request.params = containerRequest;

        // An unmodifiable view is passed on, so the order of sources cannot be changed through it
        // while the fetch chain runs.
        fetchResource(request, Collections.unmodifiableList(sources), 0, callback, containerCallback);
    }
}
