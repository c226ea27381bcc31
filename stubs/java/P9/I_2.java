// Stand-in for the shrunk name P9.I_2 (Kotlin's collection helpers, CollectionsKt): each hands on to it.
package P9;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class I_2 {
    private I_2() {}

    /** toList */
    public static List e0(Iterable items) { return CollectionsKt.toList(items); }

    /** single */
    public static Object U(Iterable items) { return CollectionsKt.single(items); }

    /** plus */
    public static List R(Iterable items, Collection other) { return CollectionsKt.plus(other, items); }

    /** getOrNull */
    public static Object G(int index, List items) { return CollectionsKt.getOrNull(items, index); }

    /** asReversed iteration order: reversed */
    public static List j0(Iterable items) { return CollectionsKt.reversed(items); }

    /** sortedWith */
    public static List Z(Iterable items, Comparator comparator) { return CollectionsKt.sortedWith(items, comparator); }
}
