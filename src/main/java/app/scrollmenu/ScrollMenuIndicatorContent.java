/*
 * Re-runs the indicator composable, through ScrollMenuBarKt._access$Indicator_FNF3uiM, with the
 * modifier, indicator setting, color and flags captured at construction. invoke's first argument
 * is forwarded as the composer.
 */
package app.scrollmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

import li.yapp.sdk.features.scrollmenu.domain.entity.ScrollMenuData;
import li.yapp.sdk.features.scrollmenu.presentation.view.composable.ScrollMenuBarKt;

import x0.o_2;

public final class ScrollMenuIndicatorContent extends kotlin.jvm.internal.Lambda implements Function2 {
    /**
     * The color is a long passed through unchanged; nothing here inspects or validates it.
     */
    public final long $color;
    public final ScrollMenuData.Settings.IndicatorSetting $indicatorSetting;
    public final int $$changed;
    public final int $$default;
    public final o_2 $modifier;

    /**
     * Constructor order matches the call order: the first int is the change flags and the second
     * the default mask.
     */
    public ScrollMenuIndicatorContent(o_2 modifierChain, ScrollMenuData.Settings.IndicatorSetting indicatorSetting, long color, int i, int i2) {
        super(2);
        this.$modifier = modifierChain;
        this.$indicatorSetting = indicatorSetting;
        this.$color = color;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        l0.n_2 composer = (l0.n_2) obj;
        ((Number) obj2).intValue();
        // Bit 0 of the captured flags is forced on before RecomposeScopeImplKt.updateChangedFlags.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        // $$default reaches the indicator call exactly as captured, while $$changed is transformed
        // first.
        ScrollMenuBarKt._access$Indicator_FNF3uiM(this.$modifier, this.$indicatorSetting, this.$color, composer, changed, this.$$default);
        return Unit.INSTANCE;
    }
}
