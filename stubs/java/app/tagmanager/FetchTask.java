// Stand-in for app.tagmanager.FetchTask: the vendored Tag Manager's network fetch of a container
// from Google's container server, which can't be had here: the source gives no resource, so the
// loader goes on to the next one.
package app.tagmanager;

import android.content.Context;

public final class FetchTask implements Runnable {
    public final Context context;
    public final ResourceRequest request;
    public final FetchCallback callback;

    public FetchTask(Context context, ResourceRequest request, FetchCallback callback) {
        this.context = context;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.onFetched(null);
    }
}
