// Stand-in for the shrunk name P9.y_2: Kotlin's listOf of one element (CollectionsKt).
package P9;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class y_2 {
    private y_2() {}

    /** listOf(element) */
    public static List b(Object element) { return CollectionsKt.listOf(element); }
}
