// Stands in for the shrunk name androidx.room.a_2 (a merged lambda group, not Room), as the main
// space's measure makes it: kind 18 places the measured items, each at its left and its top moved
// by the space's scroll offset; kind 19 tells whether the item at an index is one of a vertical
// group's blocks.
package androidx.room;

import androidx.compose.ui.layout.Placeable;

import app.atom.compose.MeasureResult;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import li.yapp.sdk.features.atom.presentation.entity.group.VerticalGroupViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.space.MainSpaceState;

public final class a_2 implements Function1 {
    private final int kind;
    private final Object first;
    private final Object second;

    public a_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object argument) {
        if (kind == 18) {
            Placeable.PlacementScope scope = (Placeable.PlacementScope) argument;
            int offset = ((MainSpaceState) second).getLayoutTopOffset$YappliSDK_release();
            for (Object entry : (List) first) {
                MeasureResult.LayoutItem item = (MeasureResult.LayoutItem) entry;
                scope.place(item.getPlaceable(), item.getLeft(), item.getTop() + offset, 0f);
            }
            return Unit.INSTANCE;
        }
        Object item = ((List) second).get((Integer) argument);
        for (Object block : ((VerticalGroupViewBlueprint) first).getBlocks()) {
            if (block == item) {
                return true;
            }
        }
        return false;
    }
}
