/*
 * A suspend lambda that, when launched in a scope, may clamp the book scale state. It makes one
 * a() check on the captured gesture state and reads the scale through the BooksBookContents
 * accessor. If that check is false and the scale is below 1, it writes 1 back. There is no
 * suspension point, so each run finishes in a single pass and returns Unit.
 */
package ebook.reader;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import li.yapp.sdk.features.ebook.presentation.view.composable.BookReaderContainerKt;

public final class BooksScaleResetCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2 {
    public final V.x1_2 $gestureState;
    public final l0.e0_2 $scaleState;

    public BooksScaleResetCoroutine(V.x1_2 gestureState, l0.e0_2 scaleState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$gestureState = gestureState;
        this.$scaleState = scaleState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // The scope object is ignored. Each run gets a new instance carrying the same two captured
        // states and the supplied continuation.
        return new BooksScaleResetCoroutine(this.$gestureState, this.$scaleState, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((BooksScaleResetCoroutine) create((sb.D_2) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume result before any state is read or written.
        kotlin.ResultKt.throwOnFailure(result);
        // Once the gesture is over, a scale below 1 snaps back to 1
        if (!((V.C_2) this.$gestureState).a() && BookReaderContainerKt._access$BooksBookContents$lambda$26(this.$scaleState) < 1.0f) {
            // Example: a scale of 0.6 becomes 1.0. A scale of 1.3 is kept, and exactly 1 fails the
            // < test, so it is not rewritten.
            BookReaderContainerKt._access$BooksBookContents$lambda$27(this.$scaleState, 1.0f);
        }
        return Unit.INSTANCE;
    }
}
