// Stand-in for the shrunk name sb.N_2 (kotlinx.coroutines.Dispatchers): a is Default,
// b Unconfined, c IO, in the order the real class declares them.
package sb;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class N_2 {
    private N_2() {}

    /** Dispatchers.Default */
    public static final CoroutineDispatcher a = Dispatchers.getDefault();
    /** Dispatchers.Unconfined */
    public static final CoroutineDispatcher b = Dispatchers.getUnconfined();
    /** Dispatchers.IO */
    public static final CoroutineDispatcher c = Dispatchers.getIO();
}
