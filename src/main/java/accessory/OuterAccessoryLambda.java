/*
 * Content lambda for OuterAccessoryContainer that renders the captured $content in one of two
 * ways, chosen by variant. Variant 0, used by CardItemContentLambda, emits a column layout node
 * with top arrangement and start alignment and runs $content inside it with receiver z_2.a and
 * flags 6. Any other variant calls $content directly, passing a modifier built from
 * Modifier.Companion and flags 54. Both paths may skip work based on the changed flags and the
 * composer's skipping state.
 */
package accessory;

import androidx.compose.ui.layout.MeasurePolicy;

import S.N_2;

import androidx.compose.foundation.layout.ColumnKt;
import Y.z_2;

import kotlin.Unit;

import l0.N0_2;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.internal.Intrinsics;

public final class OuterAccessoryLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public final int variant;
    public final kotlin.jvm.functions.Function3 $content;

    public OuterAccessoryLambda(kotlin.jvm.functions.Function3 content, int variant) {
        super(3);
        this.variant = variant;
        this.$content = content;
    }

    /**
     * pageSwitcherState is the BoxScope receiver; it is only null-checked and otherwise never
     * read.
     */
    public final void renderAccessory(androidx.compose.foundation.layout.BoxScope pageSwitcherState, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.ui.Modifier modifierCompanion = androidx.compose.ui.Modifier.Companion;
        int variant = this.variant;
        kotlin.jvm.functions.Function3 content = this.$content;
        switch (variant) {
            case 0: {
                Intrinsics.checkNotNullParameter(pageSwitcherState, "$this$OuterAccessoryContainer");
                // Skipping requires (changed & 0x51) == 16; for example, 0x10 and 0x12 qualify
                // while 0x11 does not. Even when the flags qualify, work is skipped only if
                // getSkipping() is true; otherwise the full emission runs.
                if ((changed & 0x51) == 16) {
                    androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                composerImpl.startReplaceableGroup(-483455358);
                MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composerImpl, 0);
                composerImpl.startReplaceableGroup(-1323940314);
                int compositeKey = composerImpl.getCompoundKeyHash();
                CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                kotlin.jvm.functions.Function0 nodeFactory = S0.k_2.b;
                kotlin.jvm.functions.Function3 layoutContent = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(modifierCompanion);
                // If the applier is not an Applier, X5.a_2.n() runs and null is thrown, aborting
                // before startReusableNode.
                if (!(composerImpl.getApplier() instanceof androidx.compose.runtime.Applier)) {
                    X5.a_2.n();
                    throw null;
                }
                composerImpl.startReusableNode();
                // While inserting, a new node is created from nodeFactory; on recomposition the
                // existing node is reused through useNode.
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                X5.a_2.s(composerImpl, measurePolicy, S0.k_2.e);
                X5.a_2.s(composerImpl, localMap, S0.k_2.d);
                kotlin.jvm.functions.Function2 setCompositeKey = S0.k_2.f;
                // The compound key is written only while inserting or when the remembered value
                // differs from compositeKey.
                if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), compositeKey)) {
                    B.m_2.y(compositeKey, composerImpl, compositeKey, setCompositeKey);
                }
                N_2.n(0, layoutContent, new N0_2(composerImpl), composerImpl, 2058660585);
                content.invoke(z_2.a, composerImpl, 6);
                // These end calls unwind what was opened above, in reverse order; reordering them
                // would break the pairing with the start calls.
                composerImpl.endReplaceableGroup();
                composerImpl.endNode();
                composerImpl.endReplaceableGroup();
                composerImpl.endReplaceableGroup();
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(pageSwitcherState, "$this$OuterAccessoryContainer");
                if ((changed & 0x51) == 16) {
                    androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // Unlike variant 0, this branch passes a modifier as the first argument instead of
                // a scope and emits no layout node of its own.
                content.invoke(androidx.compose.foundation.layout.d_2.q(androidx.compose.foundation.layout.d_2.c(modifierCompanion,
                        1.0F)), composer, 54);
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Both branches are identical; the variant choice is made inside renderAccessory.
        switch (this.variant) {
            case 0:
                renderAccessory((androidx.compose.foundation.layout.BoxScope) obj, (androidx.compose.runtime.Composer) obj2, ((Number) obj3).intValue());
                return Unit.INSTANCE;
            default:
                renderAccessory((androidx.compose.foundation.layout.BoxScope) obj, (androidx.compose.runtime.Composer) obj2, ((Number) obj3).intValue());
                return Unit.INSTANCE;
        }
    }
}
