// Stand-in for app.tagmanager.HitHandler: what the vendored Tag Manager hands its hits to (part of
// its hit pipeline): a hit is queued, or refused with false.
package app.tagmanager;

import java.util.HashMap;

public interface HitHandler {
    boolean enqueueHit(String url, String body, String userAgent, String headers, HashMap hitMeta);
}
