/*
 * A Function2 that runs InnerErrorScreen again with the modifier, color, title, message, action
 * type and action callback it captured, together with its saved flag words. It does not read the
 * incoming flags argument. It casts the first argument to the composer type and passes the stored
 * flags.
 */
package app.ui.lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import li.yapp.sdk.core.presentation.view.composable.ErrorScreenKt;
import li.yapp.sdk.core.presentation.view.model.ErrorActionType;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ErrorScreenContent extends kotlin.jvm.internal.Lambda implements Function2 {
    /**
     * Change flags saved from the first call. invoke sets bit 0 before passing them through
     * updateChangedFlags, so a saved 4 goes in as 5.
     */
    public final int $$changed;
    /**
     * The default-argument mask, forwarded unchanged on every run.
     */
    public final int $$default;
    public final String $message;
    public final long $color;
    public final x0.o_2 $modifier;
    public final ErrorActionType $errorActionType;
    public final String $title;
    public final kotlin.jvm.functions.Function3 $onAction;

    /**
     * The parameters are in a different order from the fields. title and message are both Strings,
     * so swapping them at a call site would still compile.
     */
    public ErrorScreenContent(x0.o_2 modifier, long color, String title, String message, ErrorActionType errorActionType, kotlin.jvm.functions.Function3 onAction, int changed, int defaults) {
        super(2);
        this.$modifier = modifier;
        this.$color = color;
        this.$title = title;
        this.$message = message;
        this.$errorActionType = errorActionType;
        this.$onAction = onAction;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        ErrorScreenKt._access$InnerErrorScreen_OadGlvw(this.$modifier, this.$color, this.$title, this.$message, this.$errorActionType, this.$onAction, (l0.n_2) composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
