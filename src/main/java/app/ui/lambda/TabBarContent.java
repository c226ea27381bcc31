/*
 * A Function2 that calls StateFullTabBar again with the tab list, color, animation type, tab bar
 * state object and selection callback it captured. Unlike StatelessTabBarContent it stores no
 * default mask. Only the change flags, with bit 0 set through updateChangedFlags, go along with
 * the composer.
 */
package app.ui.lambda;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import l0.n1_2;

import li.yapp.sdk.core.domain.entity.TabBarAnimationType;
import li.yapp.sdk.core.presentation.view.composable.TabBarKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class TabBarContent extends kotlin.jvm.internal.Lambda implements Function2 {
    public TabBarContent(List tabs, long color, TabBarAnimationType animationType, n1_2 tabBarState, Function1 onTabSelected, int changed) {
        super(2);
        this.$tabs = tabs;
        this.$color = color;
        this.$animationType = animationType;
        this.$tabBarState = tabBarState;
        this.$onTabSelected = onTabSelected;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        // The second argument is unused. Because the call passes $$changed | 1, a saved 0 reaches
        // updateChangedFlags as 1.
        TabBarKt.StateFullTabBar_sW7UJKQ(this.$tabs, this.$color, this.$animationType, this.$tabBarState, this.$onTabSelected, (l0.n_2) composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }

    public final List $tabs;
    public final int $$changed;
    public final long $color;
    public final TabBarAnimationType $animationType;
    /**
     * Every run receives the same state object given at construction. None is created here.
     */
    public final n1_2 $tabBarState;
    public final Function1 $onTabSelected;
}
