/*
 * Re-runs ScrollMenuFixedRow with the modifier, items, settings, selected index, selection
 * callback and flags captured at construction. The first argument of invoke is forwarded as the
 * composer.
 */
package app.scrollmenu;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

import li.yapp.sdk.features.scrollmenu.domain.entity.ScrollMenuData;
import li.yapp.sdk.features.scrollmenu.presentation.view.composable.ScrollMenuBarKt;

import x0.o_2;

public final class ScrollMenuBarContent extends kotlin.jvm.internal.Lambda implements Function2 {
    /**
     * Only $$changed is altered before the call; $$default reaches ScrollMenuFixedRow exactly as
     * captured.
     */
    public final int $$changed;
    public final int $$default;
    public final List $items;
    public final Function1 $onSelect;
    public final Integer $selectedIndex;
    public final ScrollMenuData.Settings $settings;
    public final o_2 $modifier;

    /**
     * Values are stored in the order they are later passed to ScrollMenuFixedRow, with the two
     * flag ints last.
     */
    public ScrollMenuBarContent(o_2 modifierChain, List list, ScrollMenuData.Settings settings, Integer num, Function1 function1, int i, int i2) {
        super(2);
        this.$modifier = modifierChain;
        this.$items = list;
        this.$settings = settings;
        this.$selectedIndex = num;
        this.$onSelect = function1;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        l0.n_2 composer = (l0.n_2) obj;
        ((Number) obj2).intValue();
        // Bit 0 of the captured flags is forced on before RecomposeScopeImplKt.updateChangedFlags.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        // Every invoke repeats this call with the same captured values; only the composer and the
        // recomputed flags can differ between calls.
        ScrollMenuBarKt.ScrollMenuFixedRow(this.$modifier, this.$items, this.$settings, this.$selectedIndex, this.$onSelect, composer, changed, this.$$default);
        return Unit.INSTANCE;
    }
}
