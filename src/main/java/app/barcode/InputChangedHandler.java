/*
 * Handles a new text value in two steps: it first calls d(false) on the object read from
 * flashState, when there is one, and then forwards the text to onTextChanged.
 */
package app.barcode;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import l0.h0_2;

import li.yapp.sdk.features.barcode.presentation.view.composable.BarcodeReaderScreenKt;

import kotlin.jvm.internal.Lambda;

public final class InputChangedHandler extends Lambda implements Function1 {
    public final Function1 onTextChanged;
    public final h0_2 flashState;

    public InputChangedHandler(Function1 onTextChanged, h0_2 flashState) {
        super(1);
        this.onTextChanged = onTextChanged;
        this.flashState = flashState;
    }

    @Override
    public final Object invoke(Object arg) {
        String text = (String) arg;
        // A null text throws before either step runs.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "it");
        z.k_2 cameraControl = BarcodeReaderScreenKt._access$BarcodeReaderScreenStateless$lambda$2(flashState);
        // A null value skips only the d call; the text is still forwarded.
        if (cameraControl != null) {
            cameraControl.d(false);
        }
        onTextChanged.invoke(text);
        return Unit.INSTANCE;
    }
}
