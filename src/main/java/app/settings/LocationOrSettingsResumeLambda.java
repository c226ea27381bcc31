/*
 * Callback that resumes a waiting continuation, chosen by kind: kind 0 forwards the received
 * object as is, other kinds treat it as a StatusResult and resume only on success.
 */
package app.settings;

import kotlin.coroutines.Continuation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import lambdas.ComposableLambdaBase;

import status.StatusResult;

/**
 * Resumes the continuation with a received location (kind 0) or with true on a
 * successful status (any other kind).
 */
public final class LocationOrSettingsResumeLambda extends ComposableLambdaBase implements Function1 {
    public final int kind;
    public final Continuation continuation;

    public LocationOrSettingsResumeLambda(int kind, Continuation continuation) {
        super(1);
        this.kind = kind;
        this.continuation = continuation;
    }

    @Override
    public final Object invoke(Object o) {
        int kind = this.kind;
        Continuation continuation = this.continuation;
        switch (kind) {
            case 0:
                {
                    // The received object goes to resumeWith unchanged, so it must already be in
                    // the form the suspended code expects.
                    continuation.resumeWith(o);
                    return Unit.INSTANCE;
                }
            default:
                // The cast throws if the argument is not a StatusResult; status code 0 resumes
                // with TRUE, any other code returns Unit without resuming.
                if (((StatusResult) o).statusCode == 0) {
                    continuation.resumeWith(Boolean.TRUE);
                }
                return Unit.INSTANCE;
        }
    }
}
