/*
 * Runs a one-step coroutine body that calls action only when the trigger state, read through
 * BookReaderContainerKt's accessor, reports true. invoke uses create to build a fresh copy bound
 * to the given continuation and runs its body at once with Unit. The body never suspends and
 * returns Unit in both cases.
 */
package ebook.reader;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import runtime.MutableVisibilityState;

import li.yapp.sdk.features.ebook.presentation.view.composable.BookReaderContainerKt;

public final class PageChangeEffect extends suspending.ContinuationImpl implements Function2 {
    public final Function0 action;
    public final MutableVisibilityState triggerState;

    public PageChangeEffect(Function0 action, MutableVisibilityState triggerState, continuations.Continuation continuation) {
        super(2, continuation);
        this.action = action;
        this.triggerState = triggerState;
    }

    @Override
    public final continuations.Continuation create(Object obj, continuations.Continuation continuation) {
        // Each run gets its own instance, so two runs never share a continuation.
        return new PageChangeEffect(this.action, this.triggerState, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((PageChangeEffect) create((coroutines.ScopeHandle) obj, (continuations.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        suspension.CoroutineSingletons coroutineSingletons = suspension.CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the value the body resumes with is a failure, it is rethrown here before the trigger
        // state is read.
        results.ResultKt.throwOnFailure(obj);
        if (BookReaderContainerKt._access$BookContents_jIwJxvA$lambda$85(this.triggerState)) {
            this.action.invoke();
        }
        return Unit.INSTANCE;
    }
}
