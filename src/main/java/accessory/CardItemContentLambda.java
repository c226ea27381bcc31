/*
 * Builds the body that OuterAccessoryContainer runs with a Y.v_2 receiver. It emits an outer
 * layout node whose modifier chain includes a value read from $textState through
 * CardItemTextContainerKt. Inside it goes a second node whose modifier is aligned by $alignment
 * and reports size changes to a cached CardItemTextLambda. That innermost content is either an
 * OuterAccessoryContainer over $items or a third node that runs $content directly. The six
 * captured values are set once in the constructor and only read in invoke. Each node is emitted
 * with the same fixed sequence of composer calls.
 */
package accessory;

import Q0.K_2;

import S.N_2;

import Y.x_2;
import Y.z_2;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import l0.N0_2;
import l0.h0_2;
import l0.s0_2;

import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment;
import li.yapp.sdk.features.atom.presentation.view.composable.extension.VerticalAlignmentExtKt;
import li.yapp.sdk.features.atom.presentation.view.composable.item.components.CardItemTextContainerKt;
import li.yapp.sdk.features.atom.presentation.view.composable.item.components.OuterAccessoryContainerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function3;

public final class CardItemContentLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public final h0_2 $textState;
    public final VerticalAlignment $alignment;
    public final k1.b_2 $density;
    public final h0_2 $accessoryState;
    public final List $items;
    public final kotlin.jvm.functions.Function3 $content;

    /**
     * super(3) declares arity three, which matches invoke's receiver scope, composer and
     * changed-flags arguments.
     */
    public CardItemContentLambda(h0_2 textState, VerticalAlignment alignment, k1.b_2 density, h0_2 accessoryState, List items, kotlin.jvm.functions.Function3 content) {
        super(3);
        this.$textState = textState;
        this.$alignment = alignment;
        this.$density = density;
        this.$accessoryState = accessoryState;
        this.$items = items;
        this.$content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Y.v_2 scope = (Y.v_2) obj;
        l0.n_2 composer = (l0.n_2) obj2;
        int changed = ((Number) obj3).intValue();
        // The label shows the first argument is the receiver of OuterAccessoryContainer's content
        // slot; a null receiver throws here before anything is emitted.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$OuterAccessoryContainer");
        l0.r_2 skipComposer;
        // The body is skipped and Q() called only when the changed bits masked by 0x51 equal
        // exactly 16 and B() reports true. For example, changed 0x10 qualifies but 0x11 does not,
        // since bit 0 survives the mask; every other case falls through to full emission.
        if ((changed & 0x51) == 16 && (skipComposer = (l0.r_2) composer).B()) {
            skipComposer.Q();
        } else {
            x0.l_2 modifierCompanion = x0.l_2.X;
            x0.o_2 outerModifier = androidx.compose.foundation.layout.d_2.e(androidx.compose.foundation.layout.d_2.q(androidx.compose.foundation.layout.d_2.c(modifierCompanion,
                    1.0F)), CardItemTextContainerKt._access$CardItemTextContainer$lambda$18(this.$textState), 0.0F, 2);
            l0.r_2 composerImpl = (l0.r_2) composer;
            composerImpl.W(733328855);
            x0.g_2 boxAlignment = x0.a_2.X;
            K_2 outerPolicy = Y.r_2.c(boxAlignment, false, composerImpl);
            composerImpl.W(-1323940314);
            int outerKey = composerImpl.P;
            s0_2 outerLocalMap = composerImpl.p();
            S0.l_2.J.getClass();
            S0.j_2 nodeFactory = S0.k_2.b;
            t0.b_2 outerContent = androidx.compose.ui.layout.a_2.j(outerModifier);
            // validApplier is computed once and reused for all three nodes. If the applier is not
            // an l0.e_2, X5.a_2.n() runs and null is thrown, so emission stops before the node is
            // started.
            boolean validApplier = composerImpl.a instanceof l0.e_2;
            if (!validApplier) {
                X5.a_2.n();
                throw null;
            }
            composerImpl.Z();
            // When O is true the node is created through nodeFactory; otherwise l0() is called
            // instead.
            if (composerImpl.O) {
                composerImpl.o(nodeFactory);
            } else {
                composerImpl.l0();
            }
            S0.i_2 setMeasurePolicy = S0.k_2.e;
            X5.a_2.s(composerImpl, outerPolicy, setMeasurePolicy);
            S0.i_2 setLocalMap = S0.k_2.d;
            X5.a_2.s(composerImpl, outerLocalMap, setLocalMap);
            S0.i_2 setCompositeKey = S0.k_2.f;
            // The compound key is written through setCompositeKey only when O is true or the value
            // from L() differs from outerKey, so an unchanged key skips the write.
            if (composerImpl.O || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.L(), outerKey)) {
                B.m_2.y(outerKey, composerImpl, outerKey, setCompositeKey);
            }
            N_2.n(0, outerContent, new N0_2(composerImpl), composerImpl, 2058660585);
            x0.o_2 alignedModifier = androidx.compose.foundation.layout.b_2.a.a(androidx.compose.foundation.layout.d_2.q(androidx.compose.foundation.layout.d_2.c(modifierCompanion,
                    1.0F)), VerticalAlignmentExtKt.getComposeAlignment(this.$alignment));
            composerImpl.W(2099285413);
            k1.b_2 density = this.$density;
            // The size-change callback is cached in the composer slot. It is rebuilt only when
            // g(density) reports a change or the slot holds l0.m_2.X, so recompositions with the
            // same density reuse one CardItemTextLambda instance.
            boolean densityChanged = composerImpl.g(density);
            Object remembered = composerImpl.L();
            if (densityChanged || remembered == l0.m_2.X) {
                // Variant 2 falls to CardItemTextLambda's default branch, so measured sizes are
                // stored through CardItemTextContainer$lambda$8 into $accessoryState.
                remembered = new CardItemTextLambda(density, this.$accessoryState, 2);
                composerImpl.i0(remembered);
            }
            Function1 onSizeChanged = (Function1) remembered;
            composerImpl.t(false);
            x0.o_2 measuredModifier = androidx.compose.ui.layout.a_2.m(alignedModifier, onSizeChanged);
            composerImpl.W(733328855);
            K_2 innerPolicy = Y.r_2.c(boxAlignment, false, composerImpl);
            composerImpl.W(-1323940314);
            int innerKey = composerImpl.P;
            s0_2 innerLocalMap = composerImpl.p();
            t0.b_2 innerContent = androidx.compose.ui.layout.a_2.j(measuredModifier);
            if (!validApplier) {
                X5.a_2.n();
                throw null;
            }
            composerImpl.Z();
            if (composerImpl.O) {
                composerImpl.o(nodeFactory);
            } else {
                composerImpl.l0();
            }
            X5.a_2.s(composerImpl, innerPolicy, setMeasurePolicy);
            X5.a_2.s(composerImpl, innerLocalMap, setLocalMap);
            if (composerImpl.O || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.L(), innerKey)) {
                B.m_2.y(innerKey, composerImpl, innerKey, setCompositeKey);
            }
            N_2.n(0, innerContent, new N0_2(composerImpl), composerImpl, 2058660585);
            List items = this.$items;
            // An empty $items takes the else branch, so OuterAccessoryContainer is never called
            // with an empty list.
            boolean hasItems = !((Collection) items).isEmpty();
            kotlin.jvm.functions.Function3 content = this.$content;
            if (hasItems) {
                composerImpl.W(1887934277);
                // $content is wrapped in OuterAccessoryLambda variant 0, which lays it out in a
                // column with top arrangement and start alignment. The wrapper is a tracked
                // composable lambda under a fixed key, and 454 is the changed-flags value passed
                // to the container.
                OuterAccessoryContainerKt.OuterAccessoryContainer(androidx.compose.foundation.layout.d_2.q(androidx.compose.foundation.layout.d_2.c(modifierCompanion,
                        1.0F)), items, (Function3) ComposableLambdaKt.composableLambda(composerImpl, -672055459, true, new OuterAccessoryLambda(content, 0)), composerImpl, 454);
                composerImpl.t(false);
            } else {
                composerImpl.W(1887934773);
                composerImpl.W(-483455358);
                K_2 columnPolicy = x_2.a(Y.l_2.c, x0.a_2.r0, composerImpl);
                composerImpl.W(-1323940314);
                int columnKey = composerImpl.P;
                s0_2 columnLocalMap = composerImpl.p();
                t0.b_2 columnContent = androidx.compose.ui.layout.a_2.j(modifierCompanion);
                if (!validApplier) {
                    X5.a_2.n();
                    throw null;
                }
                composerImpl.Z();
                if (composerImpl.O) {
                    composerImpl.o(nodeFactory);
                } else {
                    composerImpl.l0();
                }
                X5.a_2.s(composerImpl, columnPolicy, setMeasurePolicy);
                X5.a_2.s(composerImpl, columnLocalMap, setLocalMap);
                if (composerImpl.O || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.L(), columnKey)) {
                    B.m_2.y(columnKey, composerImpl, columnKey, setCompositeKey);
                }
                N_2.n(0, columnContent, new N0_2(composerImpl), composerImpl, 2058660585);
                // $content receives z_2.a as receiver and 6 as flags, the same arguments
                // OuterAccessoryLambda variant 0 uses, so both branches invoke content alike.
                content.invoke(z_2.a, composerImpl, 6);
                composerImpl.t(false);
                B.m_2.C(composerImpl, true, false, false, false);
            }
            // Both branches reach these two calls with identical arguments, after their own
            // branch-specific calls.
            B.m_2.C(composerImpl, false, true, false, false);
            B.m_2.C(composerImpl, false, true, false, false);
        }
        return Unit.INSTANCE;
    }
}
