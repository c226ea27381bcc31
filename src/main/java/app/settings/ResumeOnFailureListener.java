package app.settings;

import kotlin.coroutines.Continuation;
import continuation.SingleResumeContinuation;

import results.Failure;
import results.Result;
import kotlin.ResultKt;

import tasks.OnFailureListener;

/**
 * Resumes the continuation with the failure it receives.
 */
public final class ResumeOnFailureListener implements OnFailureListener {
    public final Continuation continuation;

    public ResumeOnFailureListener(SingleResumeContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onFailure(Exception exception) {
        Failure failure = ResultKt.createFailure(exception);
        Result result = new Result<>(failure);
        continuation.resumeWith(result);
    }
}
