// Stand-in for app.time.Timestamped: something the vendored Tag Manager dates (its wall-clock time
// and the elapsed real time), as MeasurementEvent implements it.
package app.time;

public interface Timestamped {
    long getElapsedRealtime();

    long getTime();
}
