/*
 * Resumes the suspended requestQueryParams_gIAlu_s call on the stored remote data source.
 * invokeSuspend saves the result, flags the label, and calls the source again with null and this
 * continuation.
 */
package valvilia;

import runtime.AppContext;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import continuations.ContinuationBase;

import li.yapp.sdk.features.valvilia.data.YLValviLiaRemoteDataSource;

/** Continuation state for {@code YLValviLiaRemoteDataSource.requestQueryParams}. */
public final class RequestQueryParamsContinuation extends ContinuationBase {
    public int label;
    public Object result;
    public final YLValviLiaRemoteDataSource source;

    public RequestQueryParamsContinuation(YLValviLiaRemoteDataSource yLValviLiaRemoteDataSource, Continuation continuation) {
        super(continuation);
        this.source = yLValviLiaRemoteDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit follows the Kotlin convention that marks a resuming continuation.
        this.label |= Integer.MIN_VALUE;
        Object objRequestQueryParams_gIAlu_s = this.source.requestQueryParams_gIAlu_s(null, this);
        // A suspension marker passes through untouched; a finished value is wrapped in a new
        // AppContext for the caller.
        return objRequestQueryParams_gIAlu_s == CoroutineSingletons.COROUTINE_SUSPENDED ? objRequestQueryParams_gIAlu_s : new AppContext(objRequestQueryParams_gIAlu_s);
    }
}
