/*
 * Acts as a five-argument suspend function, and every call to it ends by throwing
 * NotImplementedError.
 */
package ebook.reader;

import kotlin.Unit;

public final class ThrowingSuspendLambda extends suspending.ContinuationImpl implements kotlin.jvm.functions.Function5<Object, Object, Object, Object, Object, Object> {
    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        throw new kotlin.NotImplementedError();
    }

    @Override // kotlin.jvm.functions.Function5
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        ((Number) obj).intValue();
        ((Number) obj2).intValue();
        ((Number) obj3).intValue();
        ((Boolean) obj4).booleanValue();
        // The first three arguments must be Numbers and the fourth a Boolean, or the casts throw
        // ClassCastException first. The fifth argument is the continuation handed to the new
        // instance.
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj5;
        // invokeSuspend passes throwOnFailure with Unit and then throws, so the line after this
        // one is never reached.
        new ThrowingSuspendLambda(5, continuation).invokeSuspend(Unit.INSTANCE);
        throw null;
    }

    @SuppressWarnings("unchecked")
    public ThrowingSuspendLambda(int arity, kotlin.coroutines.Continuation continuation) {
        super(arity, continuation);
    }
}
