/*
 * Captures the arguments of an ExplanationSection call and replays it with the composer passed to
 * invoke, returning Unit.
 */
package app.barcode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import l0.n_2;
import androidx.compose.runtime.RecomposeScopeImplKt;

import li.yapp.sdk.features.barcode.domain.entity.LightButtonInfo;
import li.yapp.sdk.features.barcode.presentation.view.composable.BarcodeReaderScreenKt;

import kotlin.jvm.internal.Lambda;

public final class ButtonContentWrapper extends Lambda implements Function2 {
    public final Function0 onClick;
    /**
     * Flags from the first call; invoke uses only this value, never its own second argument.
     */
    public final int changedFlags;
    public final Function0 onLongClick;
    public final boolean showButton;
    public final LightButtonInfo buttonInfo;
    public final boolean enabled;

    public ButtonContentWrapper(Function0 onClick, LightButtonInfo buttonInfo, boolean showButton, boolean enabled,
            Function0 onLongClick, int changedFlags) {
        super(2);
        this.onClick = onClick;
        this.buttonInfo = buttonInfo;
        this.showButton = showButton;
        this.enabled = enabled;
        this.onLongClick = onLongClick;
        this.changedFlags = changedFlags;
    }

    /**
     * Fails with ClassCastException if the first argument is not an n_2 or the second is not a
     * Number.
     */
    @Override
    public final Object invoke(Object obj, Object changed) {
        n_2 composer = (n_2) obj;
        ((Number) changed).intValue();
        // Bit 0 is set before RecomposeScopeImplKt.updateChangedFlags. For example, captured flags 4 become 5.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        // onClick and onLongClick are both Function0, so their positions must match
        // ExplanationSection's parameters or the two handlers swap silently.
        BarcodeReaderScreenKt.ExplanationSection(onClick, buttonInfo, showButton, enabled, onLongClick, composer, flags);
        return Unit.INSTANCE;
    }
}
