// Stands in for the shrunk name l0.G0_2: Compose runtime's Recomposer as the compiled body of its
// apply observer (app.compose.ComposeLambda kind 4) reads it: its state lock (b), its state
// (r), the pending snapshot invalidations (g) and the derivation of the work to resume (t).
// These are private to the Recomposer, and only the Compose runtime makes a Recomposer and its
// observer, so no code here makes one.
package l0;

import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.StateFlow;

public abstract class G0_2 {
    public Object b;
    public StateFlow<Object> r;
    public Set<Object> g;

    /** The continuation of the waiting work loop, once there is work; else null. */
    public abstract Continuation<Unit> t();
}
