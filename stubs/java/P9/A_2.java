// Stand-in for the shrunk name P9.A_2 (Kotlin's collectionSizeOrDefault with the default 10).
package P9;

import java.util.Collection;

public final class A_2 {
    private A_2() {}

    public static int l(Iterable items) { return items instanceof Collection ? ((Collection) items).size() : 10; }
}
