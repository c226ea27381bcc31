/*
 * Coroutine body that acts only when the visibility flag, read through BookReaderContainerKt, is
 * true. In that case it sets the alpha state to 1.0 and the offset state to
 * AnimationDefaults.zero; when the flag is false, nothing changes. create copies the three
 * captured states onto a new instance for the given continuation. invoke runs that copy's
 * invokeSuspend once with Unit, without suspending.
 */
package ebook.reader;

import continuations.ContinuationImpl;
import kotlin.coroutines.Continuation;
import geometry.AnimationDefaults;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import runtime.MutableBooleanState;
import runtime.MutableFloatState;
import runtime.MutableVisibilityState;
import scopes.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import li.yapp.sdk.features.ebook.presentation.view.composable.BookReaderContainerKt;

public final class ReaderVisibilityEffect extends ContinuationImpl implements Function2 {
    /**
     * This state is only read; this effect never writes it.
     */
    public final MutableVisibilityState visibleFlag;
    public final MutableFloatState alphaState;
    public final MutableBooleanState offsetState;

    public ReaderVisibilityEffect(MutableVisibilityState visibleFlag, MutableFloatState alphaState, MutableBooleanState offsetState, Continuation continuation) {
        super(2, continuation);
        this.visibleFlag = visibleFlag;
        this.alphaState = alphaState;
        this.offsetState = offsetState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReaderVisibilityEffect(this.visibleFlag, this.alphaState, this.offsetState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReaderVisibilityEffect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before any state is touched.
        ResultKt.throwOnFailure(obj);
        if (BookReaderContainerKt._access$BooksBookContents$lambda$38(this.visibleFlag)) {
            // Alpha is written before the offset, using the same BooksBookContents accessors that
            // ResetPageStateEffect uses.
            BookReaderContainerKt._access$BooksBookContents$lambda$27(this.alphaState, 1.0f);
            int stable = AnimationDefaults.stable;
            long zero = AnimationDefaults.zero;
            BookReaderContainerKt._access$BooksBookContents$lambda$30(this.offsetState, zero);
        }
        return Unit.INSTANCE;
    }
}
