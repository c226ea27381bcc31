/*
 * Resumes the suspended requestAppearance call on the stored remote data source, passing null and
 * this continuation.
 */
package valvilia;

import kotlin.coroutines.Continuation;

import continuations.ContinuationBase;

import li.yapp.sdk.features.valvilia.data.YLValviLiaRemoteDataSource;

/** Continuation state for {@code YLValviLiaRemoteDataSource.requestAppearance}. */
public final class RequestAppearanceContinuation extends ContinuationBase {
    public int label;
    public Object result;
    public final YLValviLiaRemoteDataSource source;

    public RequestAppearanceContinuation(YLValviLiaRemoteDataSource yLValviLiaRemoteDataSource, Continuation continuation) {
        super(continuation);
        this.source = yLValviLiaRemoteDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this continuation as resuming, per the Kotlin suspend-function
        // convention.
        this.label |= Integer.MIN_VALUE;
        // The callee's result, suspension marker included, is returned as is without boxing.
        return this.source.requestAppearance(null, this);
    }
}
