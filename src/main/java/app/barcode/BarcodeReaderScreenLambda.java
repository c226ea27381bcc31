/*
 * Redraws one of two barcode-screen composables when Compose calls this two-argument callback
 * again, reusing the same captured camera control and finish callback. The kind field picks the
 * target: 0 calls BarcodeReaderFooter, and any other value calls CloseButton. The first argument
 * is cast to the composer and passed through. The second argument is read as a Number and ignored,
 * because the stored changedFlags are used instead.
 */
package app.barcode;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import l0.n_2;
import androidx.compose.runtime.RecomposeScopeImplKt;

import li.yapp.sdk.features.barcode.presentation.view.composable.BarcodeReaderScreenKt;

import x0.o_2;

public final class BarcodeReaderScreenLambda extends Lambda implements Function2 {
    /**
     * Flags from the first call, reused on each later call once the low bit is set.
     */
    public final int changedFlags;
    public final Function0 onFinish;
    public final o_2 cameraControl;
    /**
     * Picks the composable: 0 means the footer, and any other value means the close button.
     */
    public final int kind;

    public BarcodeReaderScreenLambda(o_2 cameraControl, Function0 onFinish, int changedFlags, int kind) {
        super(2);
        this.kind = kind;
        this.cameraControl = cameraControl;
        this.onFinish = onFinish;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        n_2 composer;
        // Both outer branches run the same inner switch on the same field, so the outer branch has
        // no effect on which composable is drawn.
        switch (this.kind) {
            case 0:
                composer = (n_2) obj;
                ((Number) obj2).intValue();
                switch (this.kind) {
                    case 0:
                        // The low bit of changedFlags is forced on before RecomposeScopeImplKt.updateChangedFlags, e.g. 4 becomes 5
                        // and 5 stays 5.
                        BarcodeReaderScreenKt.BarcodeReaderFooter(this.cameraControl, this.onFinish, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                        break;
                    default:
                        BarcodeReaderScreenKt.CloseButton(this.cameraControl, this.onFinish, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                        break;
                }
                return Unit.INSTANCE;
            default:
                composer = (n_2) obj;
                ((Number) obj2).intValue();
                switch (this.kind) {
                    case 0:
                        BarcodeReaderScreenKt.BarcodeReaderFooter(this.cameraControl, this.onFinish, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                        break;
                    default:
                        BarcodeReaderScreenKt.CloseButton(this.cameraControl, this.onFinish, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                        break;
                }
                return Unit.INSTANCE;
        }
    }
}
