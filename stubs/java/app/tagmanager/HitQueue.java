// Stand-in for app.tagmanager.HitQueue: the process-wide queue of the vendored Tag Manager's hits
// waiting to be sent (its hit pipeline, not rebuilt here: nothing sends them). instance is made
// once by HitSender; sent is the application context the hits are sent from.
package app.tagmanager;

import android.content.Context;
import java.util.concurrent.LinkedBlockingQueue;

public final class HitQueue {
    public static HitQueue instance;

    public final Context sent;
    public final LinkedBlockingQueue<QueuedHit> pendingHits = new LinkedBlockingQueue<>();

    public HitQueue(Context context) {
        this.sent = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }
}
