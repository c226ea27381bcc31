// Stand-in for the shrunk name P9.K_2 (Kotlin's EmptyList): X is the empty list.
package P9;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class K_2 {
    private K_2() {}

    public static final List X = CollectionsKt.emptyList();
}
