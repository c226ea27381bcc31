/*
 * A suspend lambda that may clamp the document scale state when launched. It checks a() on the
 * captured gesture state and reads the scale through the DocumentBookContents accessor. When the
 * check is false and the scale is under 1, it writes 1. It has no suspension point and returns
 * Unit after one pass.
 */
package ebook.reader;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import li.yapp.sdk.features.ebook.presentation.view.composable.BookReaderContainerKt;

public final class DocumentScaleResetCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2 {
    public final V.x1_2 $gestureState;
    public final l0.e0_2 $scaleState;

    public DocumentScaleResetCoroutine(V.x1_2 gestureState, l0.e0_2 scaleState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$gestureState = gestureState;
        this.$scaleState = scaleState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Ignores the scope object and builds a new instance with the same gesture and scale
        // states and the given continuation.
        return new DocumentScaleResetCoroutine(this.$gestureState, this.$scaleState, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((DocumentScaleResetCoroutine) create((sb.D_2) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before the states are touched.
        kotlin.ResultKt.throwOnFailure(result);
        // Once the gesture is over, a scale below 1 snaps back to 1
        if (!((V.C_2) this.$gestureState).a() && BookReaderContainerKt._access$DocumentBookContents_osbwsH8$lambda$54(this.$scaleState) < 1.0f) {
            // Example: 0.4 becomes 1.0, while 2.0 stays. A scale already at exactly 1 is not
            // written again.
            BookReaderContainerKt._access$DocumentBookContents_osbwsH8$lambda$55(this.$scaleState, 1.0f);
        }
        return Unit.INSTANCE;
    }
}
