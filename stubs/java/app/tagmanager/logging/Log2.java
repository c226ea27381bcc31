// Stand-in for app.tagmanager.logging.Log2, the vendored Tag Manager's shrunk logger whose messages
// the shrinker removed: log(priority) logs at that android.util.Log priority.
package app.tagmanager.logging;

import android.util.Log;

public final class Log2 {
    private Log2() {}

    public static void log(int priority) {
        Log.println(priority, "GoogleTagManager", "hit store");
    }
}
