// Stand-in for app.tagmanager.ReferrerUtils: the vendored Tag Manager's install referrer helper,
// its cached referrer (read by DeviceInfoFunction from preferences) and the lookup of one of its
// parameters.
package app.tagmanager;

import android.net.Uri;

public final class ReferrerUtils {
    public static volatile String referrer;

    private ReferrerUtils() {}

    /** The whole referrer when no parameter is named, else that parameter of its query string. */
    public static String extractParam(String referrer, String paramName) {
        if (paramName == null) {
            return referrer;
        }
        return Uri.parse("http://hostname/?" + referrer).getQueryParameter(paramName);
    }
}
