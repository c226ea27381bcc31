/*
 * Coroutine body that puts the reader back into a resting state for the pager's current page. It
 * reads the page from pagerState, writes AnimationDefaults.zero to the offset state and 1.0 to the
 * alpha state, and passes a new BookReaderPageState to onStateReady. create returns a fresh copy
 * bound to the continuation, and invoke runs that copy's invokeSuspend once with Unit, with no
 * suspension point.
 */
package ebook.reader;

import continuations.ContinuationImpl;
import kotlin.coroutines.Continuation;
import geometry.AnimationDefaults;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import pager.PagerState;
import kotlin.ResultKt;
import runtime.MutableBooleanState;
import runtime.MutableFloatState;
import scopes.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import li.yapp.sdk.features.ebook.presentation.model.BookReaderCaller;
import li.yapp.sdk.features.ebook.presentation.model.BookReaderPageState;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookReaderContainerKt;

public final class ResetPageStateEffect extends ContinuationImpl implements Function2 {
    public final PagerState pagerState;
    /**
     * Receives the rebuilt BookReaderPageState; it is called once per run, after both resets.
     */
    public final Function1 onStateReady;
    public final MutableBooleanState offsetState;
    public final MutableFloatState alphaState;

    public ResetPageStateEffect(PagerState pagerState, Function1 function1, MutableBooleanState offsetState, MutableFloatState alphaState, Continuation continuation) {
        super(2, continuation);
        this.pagerState = pagerState;
        this.onStateReady = function1;
        this.offsetState = offsetState;
        this.alphaState = alphaState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResetPageStateEffect(this.pagerState, this.onStateReady, this.offsetState, this.alphaState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResetPageStateEffect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    // Resets offset and alpha, then reports the pager's current page.
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The page number is taken from scrollPosition at the moment the effect runs.
        int page = this.pagerState.scrollPosition.currentPage();
        int stable = AnimationDefaults.stable;
        long zero = AnimationDefaults.zero;
        BookReaderContainerKt._access$BooksBookContents$lambda$30(this.offsetState, zero);
        BookReaderContainerKt._access$BooksBookContents$lambda$27(this.alphaState, 1.0f);
        // The same page fills the first three constructor slots, and the caller is fixed to
        // MAIN_CONTENT. For page 7 this gives (7, 7, 7, MAIN_CONTENT).
        BookReaderPageState state = new BookReaderPageState(page, page, page, BookReaderCaller.MAIN_CONTENT);
        this.onStateReady.invoke(state);
        return Unit.INSTANCE;
    }
}
