/*
 * Replays the Popup composable with the captured modifier, active flag, title, label and two
 * colours. Its flags come from the stored $changed with the lowest bit set, not from the Integer
 * argument, which is ignored.
 */
package app.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import li.yapp.sdk.features.healthcare.presentation.view.composable.PopupKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * [Popup] content
 */
public final class PopupContent extends kotlin.jvm.internal.Lambda implements Function2<l0.n_2, Integer, Unit> {

    public final x0.o_2 modifier;
    public final boolean active;
    public final String title;
    public final String label;
    /**
     * The colours are stored as long values and forwarded without conversion.
     */
    public final long textColor;
    public final long buttonColor;
    public final int $changed;

    public PopupContent(x0.o_2 modifier, boolean active, String title, String label, long textColor,
            long buttonColor, int $changed) {
        super(2);
        this.modifier = modifier;
        this.active = active;
        this.title = title;
        this.label = label;
        this.textColor = textColor;
        this.buttonColor = buttonColor;
        this.$changed = $changed;
    }

    @Override
    public final Unit invoke(l0.n_2 composer, Integer unused) {
        int $changed      = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        boolean active    = this.active;
        long textColor    = this.textColor;
        long buttonColor  = this.buttonColor;
        x0.o_2 modifier = this.modifier;
        // title and label fill the third and fourth arguments, the slots PopupPreview fills with a
        // count string and a date string. Both are String, so swapping them would still compile.
        PopupKt.Popup_kKq0p4A(
                /*  modifier    = */  modifier,
                /*  active      = */  active,
                /*  count       = */  title,
                /*  date        = */  label,
                /* textColor    = */  textColor,
                /* buttonColor  = */  buttonColor,
                /* $composer    = */  composer,
                /* $changed     = */  $changed);
        return Unit.INSTANCE;
    }
}
