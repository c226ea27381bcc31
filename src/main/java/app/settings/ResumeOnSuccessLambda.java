/*
 * Callback that resumes a waiting continuation with a successful Result of TRUE, whatever argument
 * it is invoked with.
 */
package app.settings;

import kotlin.coroutines.Continuation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import lambdas.ComposableLambdaBase;

import results.Result;

/**
 * Resumes the continuation with true once the location settings check succeeds.
 */
public final class ResumeOnSuccessLambda extends ComposableLambdaBase implements Function1 {
    public final Continuation continuation;

    public ResumeOnSuccessLambda(Continuation continuation) {
        super(1);
        this.continuation = continuation;
    }

    @Override
    public final Object invoke(Object o) {
        // The argument is ignored; only the fact that this callback ran is reported, as TRUE boxed
        // in a Result.
        Result result = new Result<>(Boolean.TRUE);
        continuation.resumeWith(result);
        return Unit.INSTANCE;
    }
}
