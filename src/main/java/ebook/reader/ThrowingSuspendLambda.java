package ebook.reader;

import kotlin.Unit;

/**
 * The arguments are cast and unboxed first, so a wrong argument type fails with
 * ClassCastException. Each call then runs a fresh instance built with the given continuation.
 */
public final class ThrowingSuspendLambda extends suspending.ContinuationImpl implements functions.ComposableFunction5 {
    @Override
    public final Object invokeSuspend(Object obj) {
        suspension.CoroutineSingletons coroutineSingletons = suspension.CoroutineSingletons.COROUTINE_SUSPENDED;
        results.ResultKt.throwOnFailure(obj);
        throw new results.NotImplementedFailure(null, 1, null);
    }

    @Override // functions.ComposableFunction5
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        ((Number) obj).intValue();
        ((Number) obj2).intValue();
        ((Number) obj3).intValue();
        ((Boolean) obj4).booleanValue();
        continuations.Continuation continuation = (continuations.Continuation) obj5;
        new ThrowingSuspendLambda(5, continuation).invokeSuspend(Unit.INSTANCE);
        throw null;
    }

    public ThrowingSuspendLambda(int arity, continuations.Continuation continuation) {
        super(arity, continuation);
    }
}
