/*
 * Draws the Popup composable once with fixed sample values: active, a count string, a date string
 * and two preset colours from D0.q_2. The shared previewInstance is built with arity 2.
 */
package app.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import li.yapp.sdk.features.healthcare.presentation.view.composable.PopupKt;

/**
 * Preview content of the popup with sample values.
 */
public final class PopupPreview extends kotlin.jvm.internal.Lambda implements Function2<l0.n_2, Integer, Unit> {

    public static final PopupPreview previewInstance = new PopupPreview(2);

    public PopupPreview(int arity) {
        super(arity);
    }

    @Override
    public final Unit invoke(l0.n_2 composer, Integer changed) {
        // 0xb keeps bits 0, 1 and 3. Flags 2 or 6 give 2 and may skip through Q(), while 3 or 10
        // keep their value and draw the sample.
        if ((changed.intValue() & 0xb) == 2 && ((l0.r_2) composer).B()) {
            ((l0.r_2) composer).Q();
        } else {
            x0.o_2 modifier      = x0.l_2.X;
            boolean active       = true;
            String count         = "5,735";
            String date          = "2024/05/21";
            long textColor   = D0.q_2.i;
            long buttonColor = D0.q_2.k;
            // The final flags argument is a fixed constant, not derived from changed.
            PopupKt.Popup_kKq0p4A(
                    /* modifier     = */ modifier,
                    /* active       = */ active,
                    /* count        = */ count,
                    /* date         = */ date,
                    /* textColor    = */ textColor,
                    /* buttonColor  = */ buttonColor,
                    /* $composer    = */ composer,
                    /* $changed     = */ 224694);
        }
        return Unit.INSTANCE;
    }
}
