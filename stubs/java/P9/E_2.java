// Stand-in for the shrunk name P9.E_2: Kotlin's addAll (CollectionsKt).
package P9;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

public final class E_2 {
    private E_2() {}

    /** addAll */
    public static boolean p(Iterable elements, Collection collection) { return CollectionsKt.addAll(collection, elements); }
}
