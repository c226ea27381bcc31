// Stand-in for the shrunk name P9.X_2: Kotlin's set helpers (SetsKt): d is plus.
package P9;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class X_2 {
    private X_2() {}

    /** plus */
    public static Set d(Set set, Iterable elements) { return SetsKt.plus(set, elements); }
}
