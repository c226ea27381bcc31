/*
 * Composes one cell of a scroll menu row for a given position. It maps the position onto the item
 * list by remainder, and marks the cell selected when that remainder equals the selected index's
 * remainder. It sizes the cell from the menu height and the measured width stored for that
 * remainder. It passes ScrollMenuItemBox a remembered click callback built from the position.
 */
package app.scrollmenu;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import l0.r_2;

import li.yapp.sdk.features.scrollmenu.domain.entity.ScrollMenuData;
import li.yapp.sdk.features.scrollmenu.presentation.view.composable.ScrollMenuBarKt;

public final class ScrollMenuItemContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function4 {
    public final List $items;
    public final Integer $selectedIndex;
    public final ScrollMenuData.Settings $settings;
    public final Map $itemWidths;
    public final Function1 $onSelect;

    public ScrollMenuItemContent(List list, Integer num, ScrollMenuData.Settings settings, Map map, Function1 function1) {
        super(4);
        this.$items = list;
        this.$selectedIndex = num;
        this.$settings = settings;
        this.$itemWidths = map;
        this.$onSelect = function1;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Z.b_2 lazyItemScope = (Z.b_2) obj;
        int i = ((Number) obj2).intValue();
        l0.n_2 composer = (l0.n_2) obj3;
        int i2 = ((Number) obj4).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lazyItemScope, "$this$items");
        // When the bits at 0x70 are clear, they are filled from composer.e(i): 32 when it returns
        // true, 16 otherwise. The later test (i2 & 0x70) == 32 reads this result.
        if ((i2 & 0x70) == 0) {
            i2 |= ((r_2) composer).e(i) ? 32 : 16;
        }
        r_2 skippingComposer;
        // When the masked flags equal 144 and B() returns true, Q() is called and no cell is built
        // in this invocation.
        if ((i2 & 0x2d1) == 144 && (skippingComposer = (r_2) composer).B()) {
            skippingComposer.Q();
        } else {
            List list = this.$items;
            // The index may exceed the list size when the menu loops
            ScrollMenuData.Item item = (ScrollMenuData.Item) list.get(i % list.size());
            int iSize = i % list.size();
            // Worked case: with 5 items, position 7 and selected index 12, both remainders are 2,
            // so z is true. The list must be non-empty, since % 0 throws, and $selectedIndex must
            // be non-null, since it is unboxed.
            int iIntValue = this.$selectedIndex.intValue() % list.size();
            boolean z = iSize == iIntValue;
            ScrollMenuData.Settings settings = this.$settings;
            x0.o_2 heightModifier = androidx.compose.foundation.layout.d_2.d(x0.l_2.X, settings.getMenu().getHeight_D9Ej5fM());
            Float width = (Float) this.$itemWidths.get(Integer.valueOf(i % list.size()));
            // A remainder with no entry in $itemWidths gets width 0.
            x0.o_2 modifierN = androidx.compose.foundation.layout.d_2.n(heightModifier, width != null ? width.floatValue() : 0);
            ScrollMenuData.Settings.MenuSettings menu = settings.getMenu();
            ScrollMenuData.Settings.IndicatorSetting indicator = settings.getIndicator();
            r_2 composerImpl = (r_2) composer;
            composerImpl.W(607989515);
            Function1 function1 = this.$onSelect;
            // The callback is rebuilt when i(function1) returns true, when the 0x70 bits equal 32,
            // or when the slot holds l0.m_2.X; otherwise the stored one is reused.
            boolean changed = composerImpl.i(function1) | ((i2 & 0x70) == 32);
            Object objL = composerImpl.L();
            if (changed || objL == l0.m_2.X) {
                // The callback is built from the raw position i, not its remainder, so in a
                // looping menu two cells showing the same item carry different positions.
                objL = new ebook.reader.TaggedCallback(i, 3, function1);
                composerImpl.i0(objL);
            }
            Function0 function0 = (Function0) objL;
            composerImpl.t(false);
            ScrollMenuBarKt.ScrollMenuItemBox(modifierN, item, menu, indicator, z, function0, composerImpl, 4672);
        }
        return Unit.INSTANCE;
    }
}
