/*
 * A Function3 body that gets the "$this$TextButton" receiver, a composer and an int of change
 * flags. It either skips its content or emits three things in order: the error action's icon, a
 * fixed 12-unit gap, and the action's text at size 15. The icon and the text both use the color
 * captured at construction.
 */
package app.ui.lambda;

import Y.h0_2;

import j0.I0_2;
import j0.j2_2;

import kotlin.Unit;

import li.yapp.sdk.core.presentation.view.model.ErrorActionType;

import m6.U4_2;

public final class ErrorActionButtonContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public final ErrorActionType errorActionType;
    public final long color;

    public ErrorActionButtonContent(ErrorActionType errorActionType, long color) {
        super(3);
        this.errorActionType = errorActionType;
        this.color = color;
    }

    @Override
    public final Object invoke(Object receiver, Object composerObject, Object changedObject) {
        h0_2 rowScope = (h0_2) receiver;
        l0.n_2 composer = (l0.n_2) composerObject;
        int changed = ((Number) changedObject).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
        // 81 is binary 1010001 and 16 is binary 0010000, so this branch needs only bit 4 set among
        // bits 0, 4 and 6 (changed 16 or 18 qualifies, 17 does not), and B() on the composer must
        // also return true. Only Q() is called then, and nothing is emitted.
        if ((changed & 81) == 16 && ((l0.r_2) composer).B()) {
            ((l0.r_2) composer).Q();
        } else {
            ErrorActionType errorActionType = this.errorActionType;
            // The icon and the text both come from the same errorActionType and share this.color,
            // so a new action type changes both together.
            I0_2.a(U4_2.q(errorActionType.getIcon(), composer), "", null, this.color, composer, 56, 4);
            androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.d_2.n(x0.l_2.X, 12), composer);
            String text = e8.a_2.F(errorActionType.getText(), composer);
            long fontSize = D.g_2.w(15);
            j2_2.b(text, null, this.color, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
        }
        return Unit.INSTANCE;
    }
}
