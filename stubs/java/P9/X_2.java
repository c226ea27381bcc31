// Stands in for the shrunk name P9.X_2: Kotlin's Set plus element (e), handing on to it, as a lambda of kotlin-reflect's own that the shrinker merged into
// app.calravo.dispatch.DispatchingFunction1 (kind 4) calls it.
package P9;

import java.util.Set;

public final class X_2 {
    private X_2() {
    }

    public static Set e(Set set, Object element) {
        return kotlin.collections.SetsKt.plus(set, element);
    }
}
