// Stands in for the shrunk name z.c_2: static Compose helpers, the IntOffset packing of Compose
// ui-unit (a) and collectAsState of the Compose runtime with an initial value (f); hands on to the
// real ones.
package z;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import kotlinx.coroutines.flow.Flow;

public final class c_2 {
    private c_2() {
    }

    /** IntOffset(x, y) as its packed long: x in the high, y in the low 32 bits. */
    public static long a(int x, int y) {
        return (((long) x) << 32) | (((long) y) & 0xFFFFFFFFL);
    }

    /** collectAsState(initial) of flow in the composition's context (default mask 2: no context given). */
    public static <T> State<T> f(Flow<? extends T> flow, T initial, Composer composer, int changed) {
        return SnapshotStateKt.collectAsState(flow, initial, null, composer, changed, 2);
    }
}
