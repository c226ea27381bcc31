// Stands in for the shrunk name T.K_2, a merged group of Compose runtime lambdas: kind 15 sends a
// SnapshotStateObserver's notifications (v0.B_2), which its apply observer (app.compose.ComposeLambda
// kind 7) hands to the observer's executor.
package T;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class K_2 implements Function0<Unit> {
    private final int kind;
    private final Object captured;

    public K_2(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public Unit invoke() {
        ((v0.B_2) captured).sendNotifications();
        return Unit.INSTANCE;
    }
}
