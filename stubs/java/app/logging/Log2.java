// Stand-in for app.logging.Log2, the vendored Tag Manager's shrunk logger (a second copy under this
// package) whose messages the shrinker removed: log(priority) logs at that android.util.Log priority.
package app.logging;

import android.util.Log;

public final class Log2 {
    private Log2() {}

    public static void log(int priority) {
        Log.println(priority, "GoogleTagManager", "hit sender");
    }
}
