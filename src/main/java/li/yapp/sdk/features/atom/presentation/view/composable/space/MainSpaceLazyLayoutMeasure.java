package li.yapp.sdk.features.atom.presentation.view.composable.space;

import app.atom.compose.MeasureItem;
import app.atom.compose.MeasuredGroup;

import P9.I_2;

import Q0.M_2;

import b0.D_2;

import ca.k_2;
import ca.m_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;

import kotlin.collections.IndexedValue;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import li.yapp.sdk.core.domain.util.Dp;
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.group.GroupViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.group.VerticalGroupViewBlueprint;

/**
 * Measure lambda for the main space. It measures groups top-down until the visible height is
 * filled, reports the full content height once the last item is reached, then lays out the
 * collected items.
 */
public final class MainSpaceLazyLayoutMeasure extends m_2 implements Function2 {
    public final k1.b_2 $density;
    public final List<? extends ViewBlueprint> $items;
    public final Function1 $onContentHeightChanged;
    public final MainSpaceState $state;

    public MainSpaceLazyLayoutMeasure(List<? extends ViewBlueprint> list, MainSpaceState mainSpaceState, k1.b_2 density, Function1 onContentHeightChanged) {
        this.$items = list;
        this.$state = mainSpaceState;
        this.$density = density;
        this.$onContentHeightChanged = onContentHeightChanged;
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object constraintsArg) {
        D_2 measureScope = (D_2) receiver;
        long constraints = ((k1.a_2) constraintsArg).a;
        m9.a_2.i(measureScope, "$this$LazyLayout");
        ArrayList groups = new ArrayList();
        final List<? extends ViewBlueprint> list = this.$items;
        // Only GroupViewBlueprint entries start a measure call, each paired with its index in the
        // full list. Other blueprints are reached only through the list passed to the measure
        // calls.
        Iterator it = I_2.j0((Iterable) list).iterator();
        while (true) {
            IndexedValue indexedValue = null;
            if (!it.hasNext()) {
                break;
            }
            IndexedValue indexedItem = (IndexedValue) it.next();
            int index = indexedItem.a;
            ViewBlueprint viewBlueprint = (ViewBlueprint) indexedItem.b;
            GroupViewBlueprint groupViewBlueprint = null;
            if (viewBlueprint instanceof GroupViewBlueprint) {
                groupViewBlueprint = (GroupViewBlueprint) viewBlueprint;
            }
            if (groupViewBlueprint != null) {
                indexedValue = new IndexedValue(index, groupViewBlueprint);
            }
            if (indexedValue != null) {
                groups.add(indexedValue);
            }
        }
        final ArrayList layoutItems = new ArrayList();
        final MainSpaceState state = this.$state;
        // The content size cache is cleared before each pass, so sizes from an earlier pass do not
        // mix with this one.
        state.resetContentSizeCache$YappliSDK_release();
        Iterator groupIterator = groups.iterator();
        int bottom = 0;
        while (groupIterator.hasNext()) {
            IndexedValue indexedGroup = (IndexedValue) groupIterator.next();
            int groupIndex = indexedGroup.a;
            GroupViewBlueprint groupViewBlueprint = (GroupViewBlueprint) indexedGroup.b;
            // Each group starts at the previous group's bottom. Its height bound is the max height
            // plus the layout top offset.
            MeasuredGroup measured = groupViewBlueprint instanceof VerticalGroupViewBlueprint ? MainSpaceKt._access$measureVerticalGroup_7Fe8Tnw(measureScope, this.$density, bottom, 0, k_2.d(k1.a_2.h(constraints), k1.a_2.g(constraints) + state.getLayoutTopOffset$YappliSDK_release(), 5), new MeasureItem(groupIndex, groupViewBlueprint), new androidx.room.a_2(19, groupViewBlueprint, list), new S.c_2(4, list)) : MainSpaceKt._access$measureGroup_DIyivk0(measureScope, bottom, 0, k_2.d(k1.a_2.h(constraints), k1.a_2.g(constraints) + state.getLayoutTopOffset$YappliSDK_release(), 5), new MeasureItem(groupIndex, groupViewBlueprint));
            bottom = measured.bottom;
            layoutItems.addAll((Collection) measured.layoutItems);
            // Stop once the measured groups fill the visible height
            if (bottom >= k1.a_2.g(constraints) + state.getLayoutTopOffset$YappliSDK_release()) {
                break;
            }
        }
        // Report the full content height once the last item has been measured
        fullMeasure:
        {
            // Full height is reported only if a measured item has the last index of list. When the
            // loop stops early, nothing is reported this pass.
            if (!layoutItems.isEmpty()) {
                Iterator itemIterator = layoutItems.iterator();
                do {
                    if (!itemIterator.hasNext()) {
                        break fullMeasure;
                    }
                } while (((MeasureResult.LayoutItem) itemIterator.next()).getIndex() < list.size() - 1);
                // Height is the last GROUP entry's top plus its placeable Y, e.g. 1200 + 300 =
                // 1500 px. If no GROUP entry exists, this throws NoSuchElementException.
                ListIterator listIterator = layoutItems.listIterator(layoutItems.size());
                MeasureResult.LayoutItem layoutItem;
                do {
                    if (!listIterator.hasPrevious()) {
                        throw new NoSuchElementException("List contains no element matching the predicate.");
                    }
                    layoutItem = (MeasureResult.LayoutItem) listIterator.previous();
                } while (layoutItem.getType() != MeasureResult.LayoutItem.Type.GROUP);
                int top = layoutItem.getTop() + layoutItem.getPlaceable().Y;
                state.onContentsSizeFullMeasured$YappliSDK_release(top, k1.a_2.g(constraints));
                // The state gets the pixel value and the max height, while the callback gets the
                // same value converted through density into Dp.
                Dp dp = Dp.box_impl(Dp.constructor_impl(this.$density.M(top)));
                this.$onContentHeightChanged.invoke(dp);
            }
        }
        // The layout always takes the full max width and height of the constraints, whatever the
        // content height is.
        return M_2.v0(measureScope, k1.a_2.h(constraints), k1.a_2.g(constraints), new androidx.room.a_2(18, layoutItems, state));
    }
}
