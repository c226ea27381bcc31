// Stand-in for app.time.Clock: the vendored Tag Manager's clock; SYSTEM is the device's wall
// clock and elapsed real time.
package app.time;

import android.os.SystemClock;

public final class Clock implements Timestamped {
    public static final Clock SYSTEM = new Clock();

    private Clock() {}

    @Override
    public long getElapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }

    @Override
    public long getTime() {
        return System.currentTimeMillis();
    }
}
