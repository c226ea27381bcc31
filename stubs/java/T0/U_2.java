// Stands in for the shrunk name T0.U_2, a merged group of the main space's layout-coordinates
// lambdas, as the main space makes it: kind 7 keeps an item's bounds in the root (the clip
// drawer's rect), kind 9 the lazy layout's own bounds in the root.
package T0;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class U_2 implements Function1<LayoutCoordinates, Unit> {
    private final MutableState state;
    private final int kind;

    public U_2(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Unit invoke(LayoutCoordinates coordinates) {
        // Kinds 7 and 9 keep the same value: the bounds in the root.
        state.setValue(LayoutCoordinatesKt.boundsInRoot(coordinates));
        return Unit.INSTANCE;
    }
}
