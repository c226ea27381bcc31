// Stand-in for app.tagmanager.ErrorLogger, the vendored Tag Manager's shrunk logger whose message
// the shrinker removed: report() logs that an error happened.
package app.tagmanager;

import android.util.Log;

public final class ErrorLogger {
    private ErrorLogger() {}

    public static void report() {
        Log.e("GoogleTagManager", "error");
    }
}
