/*
 * A Function2 that runs StatelessTabItem again with a captured modifier, tab blueprint, scale
 * factor, animation state object and no-argument click callback. Unlike the stateful variants,
 * onClick here is a Function0. Any tab index must already be bound into it, as with a
 * TabItemClickAction.
 */
package app.ui.lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import li.yapp.sdk.core.presentation.view.composable.TabItemKt;
import li.yapp.sdk.core.presentation.view.model.TabItemBluePrint;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class TabItemSizedContent extends kotlin.jvm.internal.Lambda implements Function2 {
    public TabItemSizedContent(x0.o_2 modifier, TabItemBluePrint tabItemBluePrint, float scale, X.n_2 animationState, Function0 onClick, int changed, int defaults) {
        super(2);
        this.$modifier = modifier;
        this.$tabItemBluePrint = tabItemBluePrint;
        this.$scale = scale;
        this.$animationState = animationState;
        this.$onClick = onClick;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        // The second argument is ignored. The saved $$changed gets bit 0 set before
        // updateChangedFlags, and $$default is forwarded as stored.
        TabItemKt.StatelessTabItem(this.$modifier, this.$tabItemBluePrint, this.$scale, this.$animationState, this.$onClick, (l0.n_2) composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }

    public final int $$changed;
    public final x0.o_2 $modifier;
    public final TabItemBluePrint $tabItemBluePrint;
    public final int $$default;
    /**
     * The scale is fixed at construction. Every run of this instance passes the same value.
     */
    public final float $scale;
    public final X.n_2 $animationState;
    public final Function0 $onClick;
}
