// Stand-in for the shrunk name P9.z_2: Kotlin's collection builders (CollectionsKt): h is arrayListOf, f listOf;
// f of a set and more elements is the set plus them (SetsKt.plus).
package P9;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

public final class z_2 {
    private z_2() {}

    /** arrayListOf */
    public static ArrayList h(Object[] elements) { return CollectionsKt.arrayListOf(elements); }

    /** listOf */
    public static List f(Object[] elements) { return CollectionsKt.listOf(elements); }

    /** set + elements */
    public static Set f(Set set, Iterable elements) { return SetsKt.plus(set, elements); }
}
