/*
 * Coroutine body that runs onCondition once, but only when the visibility state read through
 * BookReaderContainerKt reports true. invoke builds a fresh copy bound to the given continuation
 * through create, then runs invokeSuspend on that copy with Unit. The body never suspends, so it
 * finishes in that single pass.
 */
package ebook.reader;

import continuations.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import runtime.MutableVisibilityState;
import scopes.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import li.yapp.sdk.features.ebook.presentation.view.composable.BookReaderContainerKt;

public final class ConditionalInvokeEffect extends ContinuationImpl implements Function2 {
    public final Function0 onCondition;
    public final MutableVisibilityState visibleState;

    public ConditionalInvokeEffect(Function0 function0, MutableVisibilityState visibleState, Continuation continuation) {
        super(2, continuation);
        this.onCondition = function0;
        this.visibleState = visibleState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ConditionalInvokeEffect(this.onCondition, this.visibleState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ConditionalInvokeEffect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, before the state is read.
        ResultKt.throwOnFailure(obj);
        // A false result leaves onCondition uncalled, and the effect just returns Unit.
        if (BookReaderContainerKt._access$BooksBookContents$lambda$40(this.visibleState)) {
            this.onCondition.invoke();
        }
        return Unit.INSTANCE;
    }
}
