// Stand-in for app.tagmanager.HitPayload: one analytics hit of the vendored analytics runtime (its
// parameters, when it was made, whether it goes over the secure path).
package app.tagmanager;

import java.util.Map;

public final class HitPayload {
    public final Map params;
    public final long hitTime;
    public final boolean secure;

    public HitPayload(Map params, long hitTime, boolean secure) {
        this.params = params;
        this.hitTime = hitTime;
        this.secure = secure;
    }
}
