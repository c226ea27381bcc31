// Stand-in for app.errors.ErrorReporter: the vendored Tag Manager's report of an unexpected
// exception (its shrunk logger): the exception is logged.
package app.errors;

import android.content.Context;
import android.util.Log;

public final class ErrorReporter {
    private ErrorReporter() {}

    public static void reportException(Exception e, Context context) {
        Log.e("GoogleTagManager", "error", e);
    }
}
