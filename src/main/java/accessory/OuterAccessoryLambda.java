package accessory;

import Q0.K_2;

import S.N_2;

import Y.x_2;
import Y.z_2;

import kotlin.Unit;

import l0.N0_2;
import l0.s0_2;

/**
 * With variant 0, content is wrapped in its own layout node. Any other variant calls content
 * directly with a full-width modifier.
 */
public final class OuterAccessoryLambda extends ca.m_2 implements kotlin.jvm.functions.Function3 {
    public final int variant;
    public final kotlin.jvm.functions.Function3 $content;

    public OuterAccessoryLambda(kotlin.jvm.functions.Function3 content, int variant) {
        super(3);
        this.variant = variant;
        this.$content = content;
    }

    public final void renderAccessory(Y.v_2 pageSwitcherState, l0.n_2 composer, int changed) {
        x0.l_2 modifierCompanion = x0.l_2.X;
        int variant = this.variant;
        kotlin.jvm.functions.Function3 content = this.$content;
        switch (variant) {
            case 0: {
                m9.a_2.i(pageSwitcherState, "$this$OuterAccessoryContainer");
                // This test holds only when 0x10 is the only one of bits 0x01, 0x10 and 0x40 that
                // is set. For example, 0x10 and 0x12 pass, but 0x11 and 0x50 do not. Only then can
                // the call end early.
                if ((changed & 0x51) == 16) {
                    l0.r_2 composerImpl = (l0.r_2) composer;
                    if (composerImpl.B()) {
                        composerImpl.Q();
                        return;
                    }
                }
                l0.r_2 composerImpl = (l0.r_2) composer;
                composerImpl.W(-483455358);
                K_2 measurePolicy = x_2.a(Y.l_2.c, x0.a_2.r0, composerImpl);
                composerImpl.W(-1323940314);
                int compositeKey = composerImpl.P;
                s0_2 localMap = composerImpl.p();
                S0.l_2.J.getClass();
                S0.j_2 nodeFactory = S0.k_2.b;
                t0.b_2 layoutContent = androidx.compose.ui.layout.a_2.j(modifierCompanion);
                // This branch always ends in an exception, so the steps below can rely on
                // composerImpl.a being an l0.e_2.
                if (!(composerImpl.a instanceof l0.e_2)) {
                    X5.a_2.n();
                    throw null;
                }
                composerImpl.Z();
                // Exactly one of these two calls runs. composerImpl.O selects it, and the same
                // flag also forces the key update below.
                if (composerImpl.O) {
                    composerImpl.o(nodeFactory);
                } else {
                    composerImpl.l0();
                }
                X5.a_2.s(composerImpl, measurePolicy, S0.k_2.e);
                X5.a_2.s(composerImpl, localMap, S0.k_2.d);
                S0.i_2 setCompositeKey = S0.k_2.f;
                // The key is written when composerImpl.O is set or the stored value differs from
                // compositeKey. An equal stored value is left as is.
                if (composerImpl.O || !m9.a_2.b(composerImpl.L(), compositeKey)) {
                    B.m_2.y(compositeKey, composerImpl, compositeKey, setCompositeKey);
                }
                N_2.n(0, layoutContent, new N0_2(composerImpl), composerImpl, 2058660585);
                content.invoke(z_2.a, composerImpl, 6);
                // The false, true, false, false sequence pairs with the openings above in reverse.
                // Change both sides together.
                composerImpl.t(false);
                composerImpl.t(true);
                composerImpl.t(false);
                composerImpl.t(false);
                return;
            }
            default: {
                m9.a_2.i(pageSwitcherState, "$this$OuterAccessoryContainer");
                if ((changed & 0x51) == 16) {
                    l0.r_2 composerImpl = (l0.r_2) composer;
                    if (composerImpl.B()) {
                        composerImpl.Q();
                        return;
                    }
                }
                // The fill fraction 1.0F makes the modifier full width. This variant passes 54
                // where variant 0 passes 6.
                content.invoke(androidx.compose.foundation.layout.d_2.q(androidx.compose.foundation.layout.d_2.c(modifierCompanion,
                        1.0F)), composer, 54);
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                renderAccessory((Y.v_2) obj, (l0.n_2) obj2, ((Number) obj3).intValue());
                return Unit.INSTANCE;
            default:
                renderAccessory((Y.v_2) obj, (l0.n_2) obj2, ((Number) obj3).intValue());
                return Unit.INSTANCE;
        }
    }
}
