// Stand-in for app.tagmanager.FetchResult: the vendored Tag Manager's result of a container load:
// its status (Status.RESULT_SUCCESS when a source gave the resource), the source it came from
// (0 network, 1 saved file, 2 default container of the app), the resource and when it was fetched.
package app.tagmanager;

import com.google.android.gms.common.api.Status;

public final class FetchResult {
    public final Status status;
    public final Integer source;
    public final byte[] resource;
    public final Long fetchTime;

    public FetchResult(Status status, Integer source, byte[] resource, Long fetchTime) {
        this.status = status;
        this.source = source;
        this.resource = resource;
        this.fetchTime = fetchTime;
    }
}
