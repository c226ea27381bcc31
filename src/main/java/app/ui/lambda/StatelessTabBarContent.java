/*
 * A Function2 that calls StatelessTabBar again with the modifier, tab list, animation type, color
 * and selection callback it captured, plus its saved change and default flags. On each run it
 * casts the first argument to the composer type and ignores the second. It passes the stored
 * $$changed with bit 0 set through updateChangedFlags.
 */
package app.ui.lambda;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import li.yapp.sdk.core.domain.entity.TabBarAnimationType;
import li.yapp.sdk.core.presentation.view.composable.TabBarKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class StatelessTabBarContent extends kotlin.jvm.internal.Lambda implements Function2 {
    /**
     * The tab list is kept by reference and not copied. Every run hands the same list object to
     * StatelessTabBar.
     */
    public StatelessTabBarContent(x0.o_2 modifier, List tabs, TabBarAnimationType animationType, long color, Function1 onTabSelected, int changed, int defaults) {
        super(2);
        this.$modifier = modifier;
        this.$tabs = tabs;
        this.$animationType = animationType;
        this.$color = color;
        this.$onTabSelected = onTabSelected;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        // Example: a saved $$changed of 0 reaches updateChangedFlags as 1, and $$default is
        // forwarded as stored.
        TabBarKt._access$StatelessTabBar_uDo3WH8(this.$modifier, this.$tabs, this.$animationType, this.$color, this.$onTabSelected, (l0.n_2) composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }

    /**
     * The fields are declared after the methods. All are final and set only in the constructor.
     */
    public final List $tabs;
    public final int $$changed;
    public final long $color;
    public final x0.o_2 $modifier;
    public final TabBarAnimationType $animationType;
    public final Function1 $onTabSelected;
    public final int $$default;
}
