/*
 * Play services failure listener that resumes a waiting continuation with the received exception
 * as a failed Result.
 */
package app.settings;

import kotlin.coroutines.Continuation;

import results.Result;
import kotlin.ResultKt;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * Resumes the continuation with the failure it receives.
 */
public final class ResumeOnFailureListener implements OnFailureListener {
    public final Continuation continuation;

    public ResumeOnFailureListener(Continuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onFailure(Exception exception) {
        // The exception is turned into a failure value and boxed in a Result, so the resumed code
        // sees a failure instead of a plain value.
        Object failure = ResultKt.createFailure(exception);
        Result result = new Result<>(failure);
        continuation.resumeWith(result);
    }
}
