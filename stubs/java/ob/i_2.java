// Stand-in for the shrunk name ob.i_2: the small-collection helpers (e a compact copy of a list) of kotlin-reflect's internals, as the kotlin-reflect kinds of the merged lambda group app.delegate.SwitchLambda use it (no code of the app makes those kinds; kotlin-reflect runs on its own classes).
package ob;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class i_2 {
    private i_2() {}

    /** compact: the list as it is, or the empty list. */
    public static List e(ArrayList list) {
        return list.isEmpty() ? CollectionsKt.emptyList() : list;
    }
}
