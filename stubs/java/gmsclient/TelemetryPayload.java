// Stand-in for gmsclient.TelemetryPayload: the telemetry data a Play services client logs (a
// Parcelable; its fields are the library's and not read here).
package gmsclient;

import android.os.Parcelable;

public interface TelemetryPayload extends Parcelable {
}
