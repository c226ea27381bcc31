/*
 * Replays the Bar composable with the arguments captured at construction, so the bar can be drawn
 * again without its caller. Each call rebuilds the flags from the stored $changed with its lowest
 * bit set, rather than from the Integer argument, which is ignored.
 */
package app.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import li.yapp.sdk.features.healthcare.presentation.view.composable.BarKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Bar
 */
public final class BarContent extends kotlin.jvm.internal.Lambda implements Function2<l0.n_2, Integer, Unit> {

    public final x0.o_2 modifier;
    public final boolean active;
    public final float width;
    public final float height;
    public final long activeColor;
    public final long lightColor;
    public final int $changed;

    public BarContent(x0.o_2 modifier, boolean active, float width, float height, long activeColor,
            long lightColor, int $changed) {
        super(2);
        this.modifier = modifier;
        this.active = active;
        this.width = width;
        this.height = height;
        this.activeColor = activeColor;
        this.lightColor = lightColor;
        this.$changed = $changed;
    }

    @Override
    public final Unit invoke(l0.n_2 composer, Integer unused) {
        int $changed       = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        long activeColor   = this.activeColor;
        long lightColor = this.lightColor;
        x0.o_2 modifier = this.modifier;
        // Arguments go through in the order they were captured. active, width and height are read
        // straight from the fields and the others were copied to locals first, which makes no
        // difference to the values passed.
        BarKt.Bar_kKq0p4A(
                /* modifier    = */ modifier,
                /* active      = */ active,
                /* width       = */ width,
                /* height      = */ height,
                /* activeColor = */ activeColor,
                /* lightColor  = */ lightColor,
                /* $composer    = */ composer,
                /* $changed      = */ $changed);
        return Unit.INSTANCE;
    }
}
