// Stand-in for time.Clock: the vendored Tag Manager's clock as its container loader keeps it
// (DEFAULT: the device's wall clock), also the analytics runtime's clock.
package time;

public final class Clock {
    public static final Clock DEFAULT = new Clock();

    private Clock() {}

    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
