// Stand-in for app.tagmanager.QueuedHit: one hit in the vendored Tag Manager's HitQueue (the queue
// twice, as the shrunk code passes it: its owner and its store), its time, URL, method, user agent,
// metadata and headers.
package app.tagmanager;

import java.util.HashMap;

public final class QueuedHit {
    public final HitQueue owner;
    public final HitQueue store;
    public final long timestamp;
    public final String url;
    public final String method;
    public final String userAgent;
    public final HashMap hitMeta;
    public final String headers;

    public QueuedHit(HitQueue owner, HitQueue store, long timestamp, String url, String method, String userAgent, HashMap hitMeta, String headers) {
        this.owner = owner;
        this.store = store;
        this.timestamp = timestamp;
        this.url = url;
        this.method = method;
        this.userAgent = userAgent;
        this.hitMeta = hitMeta;
        this.headers = headers;
    }
}
