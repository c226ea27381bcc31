/*
 * Resumes the suspended searchProducts_BWLJW6A call on the stored repository. invokeSuspend
 * records the incoming value, flags the label, and calls the repository again with three null
 * arguments and this continuation.
 */
package valvilia;

import runtime.AppContext;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import continuations.ContinuationBase;

import li.yapp.sdk.features.valvilia.data.YLValviLiaRepository;

/** Continuation state for {@code YLValviLiaRepository.searchProducts}. */
public final class SearchProductsContinuation extends ContinuationBase {
    public int label;
    public Object result;
    public final YLValviLiaRepository repository;

    public SearchProductsContinuation(YLValviLiaRepository yLValviLiaRepository, Continuation continuation) {
        super(continuation);
        this.repository = yLValviLiaRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this continuation as resuming, following the Kotlin convention.
        this.label |= Integer.MIN_VALUE;
        Object objSearchProducts_BWLJW6A = this.repository.searchProducts_BWLJW6A(null, null, null, this);
        // The suspension marker is returned unchanged so the caller suspends; any other value is
        // boxed in a new AppContext.
        return objSearchProducts_BWLJW6A == CoroutineSingletons.COROUTINE_SUSPENDED ? objSearchProducts_BWLJW6A : new AppContext(objSearchProducts_BWLJW6A);
    }
}
