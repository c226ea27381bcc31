/*
 * Resumes the suspended requestChildQueryParams_yxL6bBk call on the stored search repository.
 * invokeSuspend stores the incoming result, flags the label, and calls the repository again with
 * four null arguments and this continuation. The string and repository fields are plain mutable
 * slots that invokeSuspend leaves untouched.
 */
package valvilia;

import runtime.AppContext;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import continuations.ContinuationBase;

import li.yapp.sdk.features.valvilia.data.YLValviLiaSearchRepository;

/** Continuation state for {@code YLValviLiaSearchRepository.requestChildQueryParams}. */
public final class RequestChildQueryParamsContinuation extends ContinuationBase {
    public String childKey;
    public String filterKey;
    public YLValviLiaSearchRepository lastRepository;
    public String parentKey;
    public final YLValviLiaSearchRepository repository;
    public String sortKey;
    public int label;
    public Object result;

    public RequestChildQueryParamsContinuation(YLValviLiaSearchRepository yLValviLiaSearchRepository, Continuation continuation) {
        super(continuation);
        this.repository = yLValviLiaSearchRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit follows the Kotlin convention for a resuming continuation.
        this.label |= Integer.MIN_VALUE;
        Object objRequestChildQueryParams_yxL6bBk = this.repository.requestChildQueryParams_yxL6bBk(null, null, null, null, this);
        // A suspension marker passes through so the caller suspends too; a finished value is
        // wrapped in a new AppContext.
        return objRequestChildQueryParams_yxL6bBk == CoroutineSingletons.COROUTINE_SUSPENDED ? objRequestChildQueryParams_yxL6bBk : new AppContext(objRequestChildQueryParams_yxL6bBk);
    }
}
