/*
 * Turns a captured on/off flag into a toggle action. Each call reads the camera control from the
 * held state and, only when it is non-null, calls its d method with the opposite of enabled. A
 * null control makes the call do nothing.
 */
package app.barcode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import l0.h0_2;

import li.yapp.sdk.features.barcode.presentation.view.composable.BarcodeReaderScreenKt;

import z.k_2;

import kotlin.jvm.internal.Lambda;

public final class FlashToggleLambda extends Lambda implements Function0 {
    /**
     * The value being switched away from: true leads to d(false), and false leads to d(true).
     */
    public final boolean enabled;
    public final h0_2 state;

    public FlashToggleLambda(h0_2 state, boolean enabled) {
        super(0);
        this.enabled = enabled;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        k_2 cameraControl;
        cameraControl = BarcodeReaderScreenKt.barcodeReaderScreenStatelessLambda2(this.state);
        if (cameraControl != null) {
            cameraControl.d(!this.enabled);
        }
        return Unit.INSTANCE;
    }
}
