// Stands in for Google Play services' push registration (which can't be had here): Firebase Messaging's
// GmsRpc asks Play services for this app instance's push token; this Robolectric shadow (named in
// robolectric.properties) answers as the service does, with a new token, so the app's token
// registration runs on.
package pushservice;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.UUID;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "com.google.firebase.messaging.GmsRpc", isInAndroidSdk = false)
public class StandInPushRegistration {

    /** A token for this app instance, as the push service hands out on registration. */
    @Implementation
    protected Task<String> getToken() {
        return Tasks.forResult("stand-in-" + UUID.randomUUID());
    }
}
