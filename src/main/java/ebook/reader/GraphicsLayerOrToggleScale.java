/*
 * One lambda class plays four roles, selected by kind. Kinds 0 and 2 receive a D0.w_2 scope and
 * write the current scale and a computed offset into it. Kind 1 and every other kind receive a
 * C0.c_2 value and toggle the zoom. Kinds 0 and 1 work on the scale and offset states through the
 * BooksBookContents accessors. Kind 2 and the rest use the DocumentBookContents accessors, which
 * other lambdas in this package also read and write.
 */
package ebook.reader;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import li.yapp.sdk.features.ebook.presentation.view.composable.BookReaderContainerKt;

public final class GraphicsLayerOrToggleScale extends kotlin.jvm.internal.Lambda implements Function1 {
    /**
     * Role and target selector. applyGraphicsLayer splits only on 0 and toggleScale only on 1, so
     * invoke's switch is what keeps book and document kinds apart.
     */
    public final int $kind;
    public final l0.e0_2 $scaleState;
    public final l0.h0_2 $offsetState;

    public GraphicsLayerOrToggleScale(l0.e0_2 scaleState, l0.h0_2 offsetState, int kind) {
        super(1);
        this.$kind = kind;
        this.$scaleState = scaleState;
        this.$offsetState = offsetState;
    }

    /**
     * Kind 0 uses the book accessors. Any other kind, which in practice is 2 because invoke routes
     * only 0 and 2 here, uses the document accessors.
     */
    public final void applyGraphicsLayer(D0.w_2 graphicsLayerScope) {
        l0.h0_2 offsetState = this.$offsetState;
        l0.e0_2 scaleState = this.$scaleState;
        switch (this.$kind) {
            case 0: {
                // A null scope throws immediately, naming the receiver parameter.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(graphicsLayerScope, "$this$graphicsLayer");
                float bookScale = BookReaderContainerKt._access$BooksBookContents$lambda$26(scaleState);
                D0.H_2 layerScope = (D0.H_2) graphicsLayerScope;
                // The layer's w0 is split by C0.f_2.d and C0.f_2.b and truncated to int (812.7
                // becomes 812), then packed by C.p_2.a. calculateNewOffset combines the scale,
                // that packed value, C0.c_2.b and the stored offset into a new packed offset.
                long offsetScaled = BookReaderContainerKt._access$calculateNewOffset_NgJlISQ(bookScale, C.p_2.a((int) C0.f_2.d(layerScope.w0), (int) C0.f_2.b(layerScope.w0)), C0.c_2.b, BookReaderContainerKt._access$BooksBookContents$lambda$29(offsetState));
                // Both unpacked components of the computed offset, not the stored offset, are
                // written through w and y.
                layerScope.w(C0.c_2.d(offsetScaled));
                layerScope.y(C0.c_2.e(offsetScaled));
                // h and i both receive the scale, read again from the state rather than reused
                // from bookScale.
                layerScope.h(BookReaderContainerKt._access$BooksBookContents$lambda$26(scaleState));
                layerScope.i(BookReaderContainerKt._access$BooksBookContents$lambda$26(scaleState));
                // The same constant goes to v in both branches.
                layerScope.v(D0.O_2.b);
                return;
            }
            default: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(graphicsLayerScope, "$this$graphicsLayer");
                float documentScale = BookReaderContainerKt._access$DocumentBookContents_osbwsH8$lambda$54(scaleState);
                D0.H_2 layerScope = (D0.H_2) graphicsLayerScope;
                // Same steps as the book branch, but the scale and stored offset come from the
                // DocumentBookContents accessors.
                long offsetScaled = BookReaderContainerKt._access$calculateNewOffset_NgJlISQ(documentScale, C.p_2.a((int) C0.f_2.d(layerScope.w0), (int) C0.f_2.b(layerScope.w0)), C0.c_2.b, BookReaderContainerKt._access$DocumentBookContents_osbwsH8$lambda$57(offsetState));
                layerScope.w(C0.c_2.d(offsetScaled));
                layerScope.y(C0.c_2.e(offsetScaled));
                layerScope.h(BookReaderContainerKt._access$DocumentBookContents_osbwsH8$lambda$54(scaleState));
                layerScope.i(BookReaderContainerKt._access$DocumentBookContents_osbwsH8$lambda$54(scaleState));
                layerScope.v(D0.O_2.b);
                return;
            }
        }
    }

    // Doubles the scale up to 5, then resets scale and offset
    public final void toggleScale() {
        // Kind 1 toggles the book states and every other kind toggles the document states. The
        // position that invoke unpacks is not passed in.
        l0.h0_2 offsetState = this.$offsetState;
        l0.e0_2 scaleState = this.$scaleState;
        switch (this.$kind) {
            case 1:
                // Trace from 1: 1 → 2 → 4 → 8. At 8 the test fails, so the next call resets to 1.
                // From 3 the trace is 3 → 6 → reset, so the largest value reached depends on where
                // it starts and can be above 5.
                if (BookReaderContainerKt._access$BooksBookContents$lambda$26(scaleState) < 5.0f) {
                    BookReaderContainerKt._access$BooksBookContents$lambda$27(scaleState, BookReaderContainerKt._access$BooksBookContents$lambda$26(scaleState) * 2.0f);
                } else {
                    // The offset is reset before the scale.
                    BookReaderContainerKt._access$BooksBookContents$lambda$30(offsetState, C0.c_2.b);
                    BookReaderContainerKt._access$BooksBookContents$lambda$27(scaleState, 1.0f);
                }
                return;
            default:
                // Same doubling and reset rule, applied to the document scale and offset states.
                if (BookReaderContainerKt._access$DocumentBookContents_osbwsH8$lambda$54(scaleState) < 5.0f) {
                    BookReaderContainerKt._access$DocumentBookContents_osbwsH8$lambda$55(scaleState, BookReaderContainerKt._access$DocumentBookContents_osbwsH8$lambda$54(scaleState) * 2.0f);
                } else {
                    BookReaderContainerKt._access$DocumentBookContents_osbwsH8$lambda$58(offsetState, C0.c_2.b);
                    BookReaderContainerKt._access$DocumentBookContents_osbwsH8$lambda$55(scaleState, 1.0f);
                }
                return;
        }
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kinds 0 and 2 cast the argument to D0.w_2, and the other kinds cast it to C0.c_2. The
        // wrong argument type throws ClassCastException.
        switch (this.$kind) {
            case 0:
                applyGraphicsLayer((D0.w_2) obj);
                return Unit.INSTANCE;
            case 1: {
                long offset = ((C0.c_2) obj).a;
                toggleScale();
                return Unit.INSTANCE;
            }
            case 2:
                applyGraphicsLayer((D0.w_2) obj);
                return Unit.INSTANCE;

            default: {
                long offset = ((C0.c_2) obj).a;
                toggleScale();
                return Unit.INSTANCE;
            }
        }
    }
}
