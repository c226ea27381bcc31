/*
 * Replays IncentiveView with the captured modifier, background, incentive, visibility flag and
 * click callback. $changed gets its lowest bit set and passes through updateChangedFlags. The
 * Integer argument of invoke is ignored.
 */
package app.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import li.yapp.sdk.features.healthcare.domain.entity.HealthData;
import li.yapp.sdk.features.healthcare.presentation.view.composable.IncentiveViewKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * [IncentiveView] content
 */
public final class IncentiveViewContent extends kotlin.jvm.internal.Lambda implements Function2<l0.n_2, Integer, Unit> {

    public final x0.o_2 modifier;
    public final HealthData.Appearance.Background background;
    public final HealthData.Incentive incentive;
    public final boolean visible;
    public final Function0 onClick;
    public final int $changed;
    /**
     * The second flag word passed to IncentiveView. A stored $changed1 of 5 reaches it as 5, while
     * a stored $changed of 4 becomes 5 before updateChangedFlags.
     */
    public final int $changed1;

    public IncentiveViewContent(x0.o_2 modifier, HealthData.Appearance.Background background,
            HealthData.Incentive incentive, boolean visible, Function0 onClick, int $changed, int $changed1) {
        super(2);
        this.modifier = modifier;
        this.background = background;
        this.incentive = incentive;
        this.visible = visible;
        this.onClick = onClick;
        this.$changed = $changed;
        this.$changed1 = $changed1;
    }

    @Override
    public final Unit invoke(l0.n_2 composer, Integer unused) {
        int lastChanged    = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        // The local named ifEmpty only holds the visible field and fills the visible argument; it
        // is not an emptiness test.
        boolean ifEmpty    = this.visible;
        Function0 onClick    = this.onClick;
        IncentiveViewKt.IncentiveView(
                /* modifier    = */ modifier,
                /* background  = */ background,
                /* incentive   = */ incentive,
                /* visible     = */ ifEmpty,
                /* onClick     = */ onClick,
                /* $composer    = */ composer,
                /* $changed    = */ lastChanged,
                /* $changed1   = */ $changed1);
        return Unit.INSTANCE;
    }
}
