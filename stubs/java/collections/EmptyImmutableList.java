// Stand-in for collections.EmptyImmutableList, the shrunk name of Kotlin's EmptyList as the deeplink
// allow-list supplier reads it: INSTANCE is the stdlib's empty list.
package collections;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class EmptyImmutableList {
    @SuppressWarnings("rawtypes")
    public static final List INSTANCE = CollectionsKt.emptyList();

    private EmptyImmutableList() {
    }
}
