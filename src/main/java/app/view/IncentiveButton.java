/*
 * Draws the incentive button's label text from incentive.getButton().getLabel(). The font size is
 * built from 14 and the line height from 21, a 3:2 ratio. When the flag test passes and
 * composer.B() returns true, it calls Q() and draws nothing.
 */
package app.view;

import kotlin.Unit;

import li.yapp.sdk.features.healthcare.domain.entity.HealthData;

/**
 * Label of the incentive button.
 */
public final class IncentiveButton extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {

    public final HealthData.Incentive incentive;

    public IncentiveButton(HealthData.Incentive incentive) {
        super(3);
        this.incentive = incentive;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        Y.h0_2 scope = (Y.h0_2) o;
        l0.n_2 composer = (l0.n_2) o1;
        int lastChanged = ((Number) o2).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$Button");
        // 0x51 keeps bits 0, 4 and 6. For example, flags 48 give 16 and may skip, while 17 and 80
        // keep their own value and always draw.
        if ((lastChanged & 0x51) == 16 && ((l0.r_2) composer).B()) {
            ((l0.r_2) composer).Q();
        } else {
            String text  = incentive.getButton().getLabel();
            long fontSize = D.g_2.w(14);
            long lineHeight = D.g_2.w(21);
            j0.j2_2.b(text, null, 0L, fontSize, null, new d1.m_2(600), null, 0L, null, new j1.f_2(3), lineHeight, 0,
                    false, 0, 0, null, null, composer, 199680, 6, 129494);
        }
        return Unit.INSTANCE;
    }
}
