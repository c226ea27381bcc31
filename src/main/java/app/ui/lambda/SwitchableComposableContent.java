/*
 * Four text composables share this one lambda class. Each run passes the captured modifier and
 * text to one of them: 0 goes to MoreItemTitle, 1 to EmptyItem, 2 to BottomLabel, and any other
 * value, negatives included, to LeftLabel. The generic invoke unboxes its two arguments and hands
 * them to the typed invoke, which makes the call using the saved change flags.
 */
package app.ui.lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import li.yapp.sdk.core.presentation.view.composable.MoreScreenKt;
import li.yapp.sdk.features.atom.presentation.view.composable.EmptyItemKt;
import li.yapp.sdk.features.healthcare.presentation.view.composable.BottomLabelKt;
import li.yapp.sdk.features.healthcare.presentation.view.composable.LeftLabelKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Recomposition lambda shared by several text composables; {@code switcher} selects the target.
 */
public final class SwitchableComposableContent extends kotlin.jvm.internal.Lambda implements Function2 {
    public SwitchableComposableContent(x0.o_2 modifier, String text, int changed, int switcher) {
        super(2);
        this.switcher = switcher;
        this.$modifier = modifier;
        this.$text = text;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        // All four cases make the same delegation, and the default already covers any value. A new
        // target only needs a case in the typed overload below.
        switch (this.switcher) {
            case 0:
                invoke((l0.n_2) composer, ((Number) changedFlags).intValue());
                return Unit.INSTANCE;
            case 1:
                invoke((l0.n_2) composer, ((Number) changedFlags).intValue());
                return Unit.INSTANCE;
            case 2:
                invoke((l0.n_2) composer, ((Number) changedFlags).intValue());
                return Unit.INSTANCE;
            default:
                invoke((l0.n_2) composer, ((Number) changedFlags).intValue());
                return Unit.INSTANCE;
        }
    }

    /**
     * This overload does not read changedFlags. Each branch passes $$changed with bit 0 set
     * through updateChangedFlags, so a saved 2 becomes 3.
     */
    public final void invoke(l0.n_2 composer, int changedFlags) {
        switch (this.switcher) {
            case 0:
                MoreScreenKt.MoreItemTitle(this.$modifier, this.$text, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                break;
            case 1:
                EmptyItemKt.EmptyItem(this.$modifier, this.$text, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                break;
            case 2:
                BottomLabelKt.BottomLabel(this.$modifier, this.$text, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                break;
            default:
                LeftLabelKt.LeftLabel(this.$modifier, this.$text, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                break;
        }
    }

    /**
     * Fixed at construction, so one instance always renders the same composable.
     */
    public final int switcher;
    public final int $$changed;
    public final x0.o_2 $modifier;
    public final String $text;
}
