// Stand-in for the shrunk name P9.X_2: Kotlin's set helpers (SetsKt): d is plus.
// Stands in for the shrunk name P9.X_2: Kotlin's Set plus element (e), handing on to it, as a lambda of kotlin-reflect's own that the shrinker merged into
// app.calravo.dispatch.DispatchingFunction1 (kind 4) calls it.
package P9;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class X_2 {
    private X_2() {}

    /** plus */
    public static Set d(Set set, Iterable elements) { return SetsKt.plus(set, elements); }

    public static Set e(Set set, Object element) { return SetsKt.plus(set, element); }
}
