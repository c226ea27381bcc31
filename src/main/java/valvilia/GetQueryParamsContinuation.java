/*
 * Resumes the suspended getQueryParams_0E7RQCE call on the stored repository. invokeSuspend
 * records the result, flags the label, and invokes the repository again with null arguments and
 * this continuation.
 */
package valvilia;

import runtime.AppContext;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import continuations.ContinuationBase;

import li.yapp.sdk.features.valvilia.data.YLValviLiaRepository;

/** Continuation state for {@code YLValviLiaRepository.getQueryParams}. */
public final class GetQueryParamsContinuation extends ContinuationBase {
    public int label;
    public Object result;
    public final YLValviLiaRepository repository;

    public GetQueryParamsContinuation(YLValviLiaRepository yLValviLiaRepository, Continuation continuation) {
        super(continuation);
        this.repository = yLValviLiaRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume under the Kotlin suspend-function convention.
        this.label |= Integer.MIN_VALUE;
        Object queryParams_0E7RQCE = this.repository.getQueryParams_0E7RQCE(null, null, this);
        // A suspension marker goes back unchanged; anything else is wrapped in a new AppContext.
        return queryParams_0E7RQCE == CoroutineSingletons.COROUTINE_SUSPENDED ? queryParams_0E7RQCE : new AppContext(queryParams_0E7RQCE);
    }
}
