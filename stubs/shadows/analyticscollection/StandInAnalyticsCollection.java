// Stands in for the collection of Google Analytics for Firebase (its measurement service), which does
// not start under Robolectric: it checks the app's install-time INTERNET permission as the process
// starts, and Robolectric grants none then. This Robolectric shadow (named in robolectric.properties)
// of FirebaseAnalytics.logEvent keeps each event, its name and parameters, as collection receives it.
package analyticscollection;

import android.os.Bundle;
import android.util.Pair;
import com.google.firebase.analytics.FirebaseAnalytics;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(value = FirebaseAnalytics.class, isInAndroidSdk = false)
public class StandInAnalyticsCollection {
    private static final List<Pair<String, Bundle>> collected = new CopyOnWriteArrayList<>();

    @Implementation
    protected void logEvent(String name, Bundle params) {
        collected.add(Pair.create(name, params == null ? new Bundle() : new Bundle(params)));
    }

    /** The events logged so far, oldest first. */
    public static List<Pair<String, Bundle>> collected() {
        return Collections.unmodifiableList(collected);
    }
}
