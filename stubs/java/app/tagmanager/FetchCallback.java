// Stand-in for app.tagmanager.FetchCallback: what one source of the vendored Tag Manager's
// container loader reports to (source 0 network, 1 saved file, 2 default container). A resource
// goes to the load's callback as a successful result; without one the loader tries the next source.
package app.tagmanager;

import com.google.android.gms.common.api.Status;

import java.util.List;

public final class FetchCallback {
    public final ContainerLoader loader;
    public final int source;
    public final ResourceRequest request;
    public final List sources;
    public final int index;
    public final ResourceCallback callback;
    public final RefreshPolicy refreshPolicy;

    public FetchCallback(ContainerLoader loader, int source, ResourceRequest request, List sources, int index, ResourceCallback callback, RefreshPolicy refreshPolicy) {
        this.loader = loader;
        this.source = source;
        this.request = request;
        this.sources = sources;
        this.index = index;
        this.callback = callback;
        this.refreshPolicy = refreshPolicy;
    }

    public void onFetched(byte[] resource) {
        if (resource == null) {
            loader.fetchResource(request, sources, index + 1, callback, refreshPolicy);
            return;
        }
        ((ResultCallback) callback).onResult(new FetchResult(Status.RESULT_SUCCESS, source, resource, System.currentTimeMillis()));
    }
}
