/*
 * Resumes the suspended requestProductDetail_gIAlu_s call on the stored remote data source.
 * invokeSuspend records the incoming result, flags the label, and calls the source again with a
 * null argument and this continuation.
 */
package valvilia;

import runtime.AppContext;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import continuations.ContinuationBase;

import li.yapp.sdk.features.valvilia.data.YLValviLiaRemoteDataSource;

/** Continuation state for {@code YLValviLiaRemoteDataSource.requestProductDetail}. */
public final class RequestProductDetailContinuation extends ContinuationBase {
    public int label;
    public Object result;
    public final YLValviLiaRemoteDataSource source;

    public RequestProductDetailContinuation(YLValviLiaRemoteDataSource yLValviLiaRemoteDataSource, Continuation continuation) {
        super(continuation);
        this.source = yLValviLiaRemoteDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, following the Kotlin suspend-function convention.
        this.label |= Integer.MIN_VALUE;
        Object objRequestProductDetail_gIAlu_s = this.source.requestProductDetail_gIAlu_s(null, this);
        // A suspension marker is returned unchanged, while any finished value is boxed in a new
        // AppContext.
        return objRequestProductDetail_gIAlu_s == CoroutineSingletons.COROUTINE_SUSPENDED ? objRequestProductDetail_gIAlu_s : new AppContext(objRequestProductDetail_gIAlu_s);
    }
}
