// Stands in for the shrunk name v0.B_2: Compose runtime's SnapshotStateObserver as the compiled body
// of its apply observer (app.compose.ComposeLambda kind 7) reads it: its pending changes (b), the
// executor of change notifications (a), the drain of the pending changes (static a) and the sending
// of notifications that T.K_2 kind 15 runs. These are private to the observer, and only the Compose
// runtime makes one with its observer, so no code here makes one.
package v0;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class B_2 {
    public AtomicReference<Object> b;
    public Function1<Function0<Unit>, Unit> a;

    /** Whether draining the pending changes found a state that a scope read. */
    public static boolean a(B_2 observer) {
        return observer.drainChanges();
    }

    protected abstract boolean drainChanges();

    public abstract void sendNotifications();
}
