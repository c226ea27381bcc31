/*
 * Adapts a held Compose state to a one-argument callback. Each call casts the argument to e0_2 and
 * throws on null before the state is touched. It then passes the state and argument to
 * BarcodeReaderScreenKt.barcodeReaderScreenStatelessLambda6 and returns Unit.
 */
package app.barcode;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import l0.h0_2;

import li.yapp.sdk.features.barcode.presentation.view.composable.BarcodeReaderScreenKt;

import z.e0_2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class BarcodeScreenStateLambda extends Lambda implements Function1 {
    public final h0_2 state;

    public BarcodeScreenStateLambda(h0_2 state) {
        super(1);
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        e0_2 it = (e0_2) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        BarcodeReaderScreenKt.barcodeReaderScreenStatelessLambda6(this.state, it);
        return Unit.INSTANCE;
    }
}
