// Stand-in for the shrunk name P9.z_2: Kotlin's collection builders (CollectionsKt): h is arrayListOf, f listOf.
package P9;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class z_2 {
    private z_2() {}

    /** arrayListOf */
    public static ArrayList h(Object[] elements) { return CollectionsKt.arrayListOf(elements); }

    /** listOf */
    public static List f(Object[] elements) { return CollectionsKt.listOf(elements); }
}
