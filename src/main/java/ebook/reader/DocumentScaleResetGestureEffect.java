/*
 * A suspend lambda that resets the document view when a flag read from the captured flags holder
 * is true. In that case it sets the scale state to 1 and the offset state to C0.c_2.b, the same
 * offset value that GraphicsLayerOrToggleScale uses when toggling back. When the flag is false,
 * neither state changes, so zoom and pan are kept. It never suspends and returns Unit.
 */
package ebook.reader;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import li.yapp.sdk.features.ebook.presentation.view.composable.BookReaderContainerKt;

public final class DocumentScaleResetGestureEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2 {
    public final l0.n1_2 $gestureFlags;
    public final l0.e0_2 $scaleState;
    public final l0.h0_2 $offsetState;

    public DocumentScaleResetGestureEffect(l0.n1_2 gestureFlags, l0.e0_2 scaleState, l0.h0_2 offsetState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$gestureFlags = gestureFlags;
        this.$scaleState = scaleState;
        this.$offsetState = offsetState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // New instance per launch, carrying the same flags, scale and offset states plus the
        // supplied continuation.
        return new DocumentScaleResetGestureEffect(this.$gestureFlags, this.$scaleState, this.$offsetState, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((DocumentScaleResetGestureEffect) create((sb.D_2) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // One flag read decides both writes, so scale and offset are always reset together or not
        // at all.
        if (BookReaderContainerKt._access$DocumentBookContents_osbwsH8$lambda$60(this.$gestureFlags)) {
            // The scale is written before the offset.
            BookReaderContainerKt._access$DocumentBookContents_osbwsH8$lambda$55(this.$scaleState, 1.0f);
            int companion = C0.c_2.e;
            long zero = C0.c_2.b;
            BookReaderContainerKt._access$DocumentBookContents_osbwsH8$lambda$58(this.$offsetState, zero);
        }
        return Unit.INSTANCE;
    }
}
