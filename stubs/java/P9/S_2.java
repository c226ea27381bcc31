// Stands in for the shrunk name P9.S_2: Kotlin's mapCapacity (a), handing on to it, as a lambda of kotlin-reflect's own that the shrinker merged into
// app.calravo.dispatch.DispatchingFunction1 (kind 4) calls it.
package P9;

public final class S_2 {
    private S_2() {
    }

    public static int a(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }
}
