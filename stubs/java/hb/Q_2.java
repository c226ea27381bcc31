// Stands in for the shrunk name hb.Q_2: kotlin-reflect's TypeRegistry (the counter that numbers its types), as a lambda of kotlin-reflect's own that the shrinker
// merged into app.calravo.dispatch.DispatchingFunction1 (kind 5) reads it. The reflection engine is not rebuilt:
// nothing in the program makes this type; only the members that lambda uses.
package hb;

import java.util.concurrent.atomic.AtomicInteger;

public class Q_2 {
    public final AtomicInteger b = new AtomicInteger();
}
