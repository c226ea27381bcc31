/*
 * Builds the content shown inside an AnimatedVisibility block: a full-width button whose colours
 * are parsed from the incentive's button colour strings and whose label is drawn by
 * IncentiveButton. The modifier gains an extra a_2.r step only when the incentive has a non-empty
 * title or body. The click action wrapping onClick is kept in the composer between calls. It is
 * rebuilt only when the check on onClick reports a change or the stored value is still the
 * l0.m_2.X marker.
 */
package app.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import li.yapp.sdk.core.presentation.extension.ColorExtKt;
import li.yapp.sdk.features.healthcare.domain.entity.HealthData;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Incentive button shown inside AnimatedVisibility.
 */
public final class IncentiveAnimated extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {

    public final HealthData.Incentive incentive;
    public final Function0 onClick;

    public IncentiveAnimated(HealthData.Incentive incentive, Function0 onClick) {
        super(3);
        this.incentive = incentive;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        S.p_2 visibility = (S.p_2) o;
        l0.n_2 composer = (l0.n_2) o1;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(visibility, "$this$AnimatedVisibility");
        x0.l_2 modifierCompanion = x0.l_2.X;
        x0.o_2 fullWidth = androidx.compose.foundation.layout.d_2.c(modifierCompanion, 1.0F);
        // top spacing only when a title or body is shown above the button
        boolean hasText = incentive.getTitle().length() > 0 || incentive.getBody().length() > 0;
        // Example: an empty title with a non-empty body gives hasText true and adds the a_2.r step
        // with 12. An empty title and an empty body give fullWidth followed by the bare companion
        // instead.
        x0.o_2 modifier = androidx.compose.foundation.layout.d_2.e(hasText
                ? fullWidth.then(androidx.compose.foundation.layout.a_2.r(modifierCompanion, 0.0F, 12, 0.0F, 0.0F, 13))
                : fullWidth.then(modifierCompanion), 48, 0.0F, 2);
        f0.e_2 shape = f0.f_2.a(4);
        Y.a0_2 buttonDefault = j0.I_2.a;
        D0.p_2 colorCompanion = D0.q_2.b;
        j0.W_2 colors = j0.I_2.a(
                ColorExtKt.parse(colorCompanion, incentive.getButton().getColor()),
                ColorExtKt.parse(colorCompanion, incentive.getButton().getLabelColor()),
                composer,
                0,
                12);
        // remembered click callback, recreated when onClick changes
        l0.r_2 composerImpl = (l0.r_2) composer;
        composerImpl.W(964651463);
        boolean changed = composerImpl.i(onClick);
        Object remembered = composerImpl.L();
        // A new U.i0_2 is built and stored only in these two cases. Otherwise the instance stored
        // earlier is cast and reused as the button's action, so the same action object survives
        // calls made with the same onClick.
        if (changed || remembered == l0.m_2.X) {
            remembered = new U.i0_2(25, onClick);
            composerImpl.i0(remembered);
        }
        Function0 action = (Function0) remembered;
        composerImpl.t(false);
        app.parcel2.G4_2.c(
                action,
                modifier,
                false,
                null,
                null,
                shape,
                null,
                colors,
                null,
                ComposableLambdaKt.composableLambda(composerImpl, 1601683428, true, new IncentiveButton(incentive)),
                composerImpl,
                805330944,
                332);
        return Unit.INSTANCE;
    }
}
