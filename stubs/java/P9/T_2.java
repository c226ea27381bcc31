// Stand-in for the shrunk name P9.T_2 (Kotlin's MapsKt): f is mapOf(vararg pairs).
package P9;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class T_2 {
    private T_2() {}

    public static Map f(Pair... pairs) { return MapsKt.mapOf(pairs); }
}
