/*
 * A Function2 shared by two stateful tab item composables. Switcher 0 runs
 * StateFulScaleAnimationTabItem again, and every other value runs StateFulTabItem. Both get the
 * same captured modifier, blueprint, click callback and flag words. The generic invoke unboxes the
 * composer and the flags and forwards them to the typed invoke, which chooses the target. That
 * overload ignores the incoming flags and passes the stored $$changed, with bit 0 set through
 * updateChangedFlags.
 */
package app.ui.lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import li.yapp.sdk.core.presentation.view.composable.TabItemKt;
import li.yapp.sdk.core.presentation.view.model.TabItemBluePrint;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class TabItemContent extends kotlin.jvm.internal.Lambda implements Function2 {
    public TabItemContent(x0.o_2 modifier, TabItemBluePrint tabItemBluePrint, Function1 onClick, int changed, int defaults, int switcher) {
        super(2);
        this.switcher = switcher;
        this.$modifier = modifier;
        this.$tabItemBluePrint = tabItemBluePrint;
        this.$onClick = onClick;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        // Both cases forward the same way. The choice of target is made only in the typed overload
        // below.
        switch (this.switcher) {
            case 0:
                invoke((l0.n_2) composer, ((Number) changedFlags).intValue());
                return Unit.INSTANCE;
            default:
                invoke((l0.n_2) composer, ((Number) changedFlags).intValue());
                return Unit.INSTANCE;
        }
    }

    public final void invoke(l0.n_2 composer, int changedFlags) {
        switch (this.switcher) {
            case 0:
                // Example: a saved $$changed of 6 is passed as updateChangedFlags(7), and
                // $$default is forwarded untouched.
                TabItemKt.StateFulScaleAnimationTabItem(this.$modifier, this.$tabItemBluePrint, this.$onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
                break;
            default:
                TabItemKt.StateFulTabItem(this.$modifier, this.$tabItemBluePrint, this.$onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
                break;
        }
    }

    /**
     * Fixed at construction, so one instance always calls the same tab item composable.
     */
    public final int switcher;
    public final x0.o_2 $modifier;
    public final TabItemBluePrint $tabItemBluePrint;
    public final Function1 $onClick;
    public final int $$changed;
    public final int $$default;
}
