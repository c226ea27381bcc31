// Stand-in for locationrequest.LocationResultCallback: the binder the location service answers a
// last-location request through; completion is the task it completes.
package locationrequest;

import android.location.Location;
import android.os.Binder;

import com.google.android.gms.tasks.TaskCompletionSource;

public class LocationResultCallback extends Binder {
    public final TaskCompletionSource<Location> completion;

    public LocationResultCallback(TaskCompletionSource<Location> completion) {
        this.completion = completion;
    }
}
