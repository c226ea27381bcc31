// Stand-in for measurement.MeasurementService: the measurement service's logger (logs()) with its
// channels by level and source.
package measurement;

import android.util.Log;

public class MeasurementService {
    public static final class Logs {
        public final LogChannel verbose = new LogChannel(Log.VERBOSE);
        public final LogChannel debug = new LogChannel(Log.DEBUG);
        public final LogChannel info = new LogChannel(Log.INFO);
        public final LogChannel warning = new LogChannel(Log.WARN);
        public final LogChannel serviceWarning = new LogChannel(Log.WARN);
        public final LogChannel dataWarning = new LogChannel(Log.WARN);
        public final LogChannel error = new LogChannel(Log.ERROR);
        public final LogChannel serviceError = new LogChannel(Log.ERROR);
        public final LogChannel dataError = new LogChannel(Log.ERROR);
    }

    private final Logs logs = new Logs();

    public Logs logs() {
        return logs;
    }
}
