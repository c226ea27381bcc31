// Stand-in for logging.Logger, a third copy of the vendored Tag Manager's shrunk logger whose
// messages the shrinker removed: log(priority) logs at that android.util.Log priority.
package logging;

import android.util.Log;

public final class Logger {
    private Logger() {}

    public static void log(int priority) {
        Log.println(priority, "GoogleTagManager", "container loader");
    }
}
