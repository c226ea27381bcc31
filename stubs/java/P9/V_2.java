// Stands in for the shrunk name P9.V_2: Kotlin's setOf(element) (b), handing on to it, as a lambda of kotlin-reflect's own that the shrinker merged into
// app.calravo.dispatch.DispatchingFunction1 (kind 4) calls it.
package P9;

import java.util.Set;

public final class V_2 {
    private V_2() {
    }

    public static Set b(Object element) {
        return kotlin.collections.SetsKt.setOf(element);
    }
}
