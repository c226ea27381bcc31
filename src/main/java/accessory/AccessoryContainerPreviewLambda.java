/*
 * Draws one of two fixed layouts for a Box receiver, chosen by variant. Variant 0 gives
 * Modifier.Companion with 400 and 300 dp to androidx.compose.foundation.layout.a_2.c. Every other
 * variant builds a modifier chain from 1.0F and 400 dp and passes it, with D0.q_2.h and F_2.a, to
 * Y.r_2.a. The two static instances fix variants 0 and 1.
 */
package accessory;

import D0.F_2;

import androidx.compose.foundation.layout.d_2;

import kotlin.Unit;

import li.yapp.sdk.core.domain.util.Dp;
import li.yapp.sdk.core.domain.util.DpKt;
import kotlin.jvm.internal.Intrinsics;

public final class AccessoryContainerPreviewLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {

    public static final AccessoryContainerPreviewLambda InnerContainerSample = new AccessoryContainerPreviewLambda(0);
    public static final AccessoryContainerPreviewLambda OuterContainerSample = new AccessoryContainerPreviewLambda(1);

    /**
     * Only 0 is tested, so 1 and any other value take the default branch.
     */
    public final int variant;

    public AccessoryContainerPreviewLambda(int variant) {
        super(3);
        this.variant = variant;
    }

    public final void renderSample(androidx.compose.foundation.layout.BoxScope this_InnerAccessoryContainer, androidx.compose.runtime.Composer it, int index) {
        androidx.compose.ui.Modifier modifier = androidx.compose.ui.Modifier.Companion;
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(this_InnerAccessoryContainer, "$this$InnerAccessoryContainer");
                // Holds only when index & 81 is exactly 16: index 16 passes, while 17 and 80 do
                // not. Only then may a skipping composer end the group without drawing.
                if (((index & 81) ^ 16) == 0) {
                    androidx.compose.runtime.Composer composerImpl = it;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                androidx.compose.foundation.layout.a_2.c(d_2.l(modifier, Dp.getComposeDp_D9Ej5fM(DpKt.getDp(400)), Dp.getComposeDp_D9Ej5fM(DpKt.getDp(300))), it);
                return;
            default:
                // Throws if the receiver is null. The label differs from case 0 although the
                // parameter is the same.
                Intrinsics.checkNotNullParameter(this_InnerAccessoryContainer, "$this$OuterAccessoryContainer");
                if (((index & 81) ^ 16) == 0) {
                    androidx.compose.runtime.Composer composerImpl = it;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                Y.r_2.a(androidx.compose.foundation.a_2.e(d_2.d(d_2.c(modifier, 1.0F), Dp.getComposeDp_D9Ej5fM(DpKt.getDp(400))), D0.q_2.h, F_2.a), it, 0);
                return;
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // obj3 must be a Number, so a null or non-numeric value throws before renderSample runs.
        renderSample((androidx.compose.foundation.layout.BoxScope) obj, (androidx.compose.runtime.Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }
}
