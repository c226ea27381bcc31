/*
 * Records one scroll menu item's measured width and, once every item has one, checks whether the
 * row fits the viewport. Each invoke writes its width into the shared $widths map under $index.
 * When the map size reaches the item count, it writes the fit result to the first state holder and
 * true to the second.
 */
package app.scrollmenu;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import l0.h0_2;

import li.yapp.sdk.features.scrollmenu.presentation.view.composable.ScrollMenuBarKt;

public final class ScrollMenuWidthMeasure extends kotlin.jvm.internal.Lambda implements Function1 {
    public final float $density;
    public final int $index;
    public final List $items;
    public final h0_2 $measured$delegate;
    public final h0_2 $scrollable$delegate;
    public final float $viewportWidth;
    public final Map $widths;

    public ScrollMenuWidthMeasure(Map map, int index, float density, List list, float viewportWidth, h0_2 scrollableState, h0_2 measuredState) {
        super(1);
        this.$widths = map;
        this.$index = index;
        this.$density = density;
        this.$items = list;
        this.$viewportWidth = viewportWidth;
        this.$scrollable$delegate = scrollableState;
        this.$measured$delegate = measuredState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The stored width is divided by $density, so 300 with density 2.0 is stored as 150.
        long j = ((k1.j_2) obj).a;
        // The width is packed into the upper 32 bits
        this.$widths.put(Integer.valueOf(this.$index), Float.valueOf((int) (j >> 32) / this.$density));
        // Re-measuring an index replaces its entry, so the size only reaches the item count once
        // that many distinct indices are stored.
        if (this.$widths.size() == this.$items.size()) {
            Map map = this.$widths;
            Iterator it = ((Iterable) map.entrySet()).iterator();
            if (!it.hasNext()) {
                throw new NoSuchElementException();
            }
            // The loop keeps the largest stored width. With widths 80, 120 and 100 for 3 items the
            // product is 360, which sets the first state to true against a viewport of 400 and
            // false against 300.
            float fFloatValue = ((Number) ((Map.Entry) it.next()).getValue()).floatValue();
            while (it.hasNext()) {
                fFloatValue = Math.max(fFloatValue, ((Number) ((Map.Entry) it.next()).getValue()).floatValue());
            }
            ScrollMenuBarKt._access$ScrollMenuBar$lambda$2(this.$scrollable$delegate, fFloatValue * this.$items.size() < this.$viewportWidth);
            // This is set to true on every call where the sizes match, including later
            // re-measurements.
            ScrollMenuBarKt._access$ScrollMenuBar$lambda$5(this.$measured$delegate, true);
        }
        return Unit.INSTANCE;
    }
}
