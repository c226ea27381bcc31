// Stands in for listeners.ScrollOffsetListener, a merged group of lambdas, as the horizontal scroll's
// row makes it: kind 1 keeps the laid-out row's bounds in the window in its state.
package listeners;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScrollOffsetListener implements Function1<LayoutCoordinates, Unit> {
    private final MutableState<Object> state;
    private final int kind;

    @SuppressWarnings("unchecked")
    public ScrollOffsetListener(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Unit invoke(LayoutCoordinates coordinates) {
        if (kind == 1) {
            state.setValue(LayoutCoordinatesKt.boundsInWindow(coordinates));
        }
        return Unit.INSTANCE;
    }
}
