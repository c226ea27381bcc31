/*
 * Measure lambda for the main-space LazyLayout. It collects the GroupViewBlueprint entries with
 * their list indices and resets the state's content-size cache. It then measures groups top to
 * bottom, each starting at the previous bottom, until the running bottom reaches k1.a_2.g of the
 * constraints minus the state's layout top offset. If the measured items reach the list's last
 * index, the content height goes to the state and, as Dp, to onContentHeightChanged. The returned
 * layout's placement receives an androidx.room.a_2 built from the layout items and the state.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.space;

import app.atom.compose.MeasureItem;
import app.atom.compose.MeasureResult;

import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope;
import androidx.compose.ui.unit.ConstraintsKt;
import androidx.compose.ui.unit.Density;

import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import li.yapp.sdk.core.domain.util.Dp;
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.group.GroupViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.group.VerticalGroupViewBlueprint;
import kotlin.jvm.internal.Intrinsics;

public final class MainSpaceLazyLayoutMeasure extends Lambda implements Function2 {
    public final Density $density;
    public final List<? extends ViewBlueprint> $items;
    public final Function1 $onContentHeightChanged;
    public final MainSpaceState $state;

    public MainSpaceLazyLayoutMeasure(List<? extends ViewBlueprint> list, MainSpaceState mainSpaceState, Density density, Function1 onContentHeightChanged) {
        super(2);
        this.$items = list;
        this.$state = mainSpaceState;
        this.$density = density;
        this.$onContentHeightChanged = onContentHeightChanged;
    }

    @Override
    public final Object invoke(Object receiver, Object constraintsArg) {
        LazyLayoutMeasureScope measureScope = (LazyLayoutMeasureScope) receiver;
        long constraints = k1.a_2.a(constraintsArg);
        Intrinsics.checkNotNullParameter(measureScope, "$this$LazyLayout");
        ArrayList groups = new ArrayList();
        final List<? extends ViewBlueprint> list = this.$items;
        // withIndex keeps each blueprint's position in the full list, so groups keep their
        // original index after non-group entries are dropped. That index is what MeasureItem
        // receives.
        Iterator it = CollectionsKt.withIndex((Iterable) list).iterator();
        while (true) {
            // Reset on every pass, so a non-group blueprint leaves nothing to add.
            IndexedValue indexedValue = null;
            if (!it.hasNext()) {
                break;
            }
            IndexedValue indexedItem = (IndexedValue) it.next();
            int index = indexedItem.getIndex();
            ViewBlueprint viewBlueprint = (ViewBlueprint) indexedItem.getValue();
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
        // Called before any group is measured in this pass.
        state.resetContentSizeCache$YappliSDK_release();
        Iterator groupIterator = groups.iterator();
        // Running pixel position. The first group starts at 0.
        int bottom = 0;
        while (groupIterator.hasNext()) {
            IndexedValue indexedGroup = (IndexedValue) groupIterator.next();
            int groupIndex = indexedGroup.getIndex();
            GroupViewBlueprint groupViewBlueprint = (GroupViewBlueprint) indexedGroup.getValue();
            // Each group starts at the previous group's bottom. Its height bound is the max height
            // plus the distance scrolled (the layout top offset is that distance, negative).
            MeasureResult measured = groupViewBlueprint instanceof VerticalGroupViewBlueprint ? MainSpaceKt.measureVerticalGroup_7Fe8Tnw(measureScope, this.$density, bottom, 0, ConstraintsKt.Constraints(0, k1.a_2.h(constraints), 0, k1.a_2.g(constraints) - state.getLayoutTopOffset$YappliSDK_release()), new MeasureItem(groupIndex, groupViewBlueprint), new androidx.room.a_2(19, groupViewBlueprint, list), new S.c_2(4, list)) : MainSpaceKt.measureGroup_DIyivk0(measureScope, bottom, 0, ConstraintsKt.Constraints(0, k1.a_2.h(constraints), 0, k1.a_2.g(constraints) - state.getLayoutTopOffset$YappliSDK_release()), new MeasureItem(groupIndex, groupViewBlueprint));
            // The next group starts at this bottom, and its layout items are appended in measuring
            // order. Example: k1.a_2.g gives 800 and the offset is -200, so the limit is 1000.
            // Groups of height 400 reach bottoms 400, 800 and 1200, and the loop stops after the
            // third.
            bottom = measured.bottom;
            layoutItems.addAll((Collection) measured.layoutItems);
            // Stop once the measured groups fill the visible height
            if (bottom >= k1.a_2.g(constraints) - state.getLayoutTopOffset$YappliSDK_release()) {
                break;
            }
        }
        // Report the full content height once the last item has been measured
        fullMeasure:
        {
            // Reporting happens only if some layout item carries the last list index. Otherwise
            // break leaves the block, and a pass that stopped early never reports a height. An
            // empty list gives no layout items, so nothing is reported.
            if (!layoutItems.isEmpty()) {
                Iterator itemIterator = layoutItems.iterator();
                do {
                    if (!itemIterator.hasNext()) {
                        break fullMeasure;
                    }
                } while (((MeasureResult.LayoutItem) itemIterator.next()).getIndex() < list.size() - 1);
                // Scans backwards for the last GROUP-type item. Its top plus its placeable height
                // is the content height. The exception fires if the last index was reached but no
                // GROUP item exists.
                ListIterator listIterator = layoutItems.listIterator(layoutItems.size());
                MeasureResult.LayoutItem layoutItem;
                do {
                    if (!listIterator.hasPrevious()) {
                        throw new NoSuchElementException("List contains no element matching the predicate.");
                    }
                    layoutItem = (MeasureResult.LayoutItem) listIterator.previous();
                } while (layoutItem.getType() != MeasureResult.LayoutItem.Type.GROUP);
                int top = layoutItem.getTop() + layoutItem.getPlaceable().getHeight();
                state.onContentsSizeFullMeasured$YappliSDK_release(top, k1.a_2.g(constraints));
                // Pixels divided by density: 1200 px at density 3.0 gives Dp(400).
                Dp dp = new Dp(top / this.$density.getDensity());
                this.$onContentHeightChanged.invoke(dp);
            }
        }
        // The layout is sized from k1.a_2.h and k1.a_2.g of the constraints, not from the measured
        // content, and has no alignment lines.
        return measureScope.layout(k1.a_2.h(constraints), k1.a_2.g(constraints), MapsKt.emptyMap(), new androidx.room.a_2(18, layoutItems, state));
    }
}
