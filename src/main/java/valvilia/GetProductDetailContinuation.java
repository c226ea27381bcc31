/*
 * Resumes the suspended getProductDetail_BWLJW6A call on the stored repository. invokeSuspend
 * keeps the incoming result, flags the label, and calls the repository again with three null
 * arguments and this continuation.
 */
package valvilia;

import runtime.AppContext;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import continuations.ContinuationBase;

import li.yapp.sdk.features.valvilia.data.YLValviLiaRepository;

/** Continuation state for {@code YLValviLiaRepository.getProductDetail}. */
public final class GetProductDetailContinuation extends ContinuationBase {
    public int label;
    public Object result;
    public final YLValviLiaRepository repository;

    public GetProductDetailContinuation(YLValviLiaRepository yLValviLiaRepository, Continuation continuation) {
        super(continuation);
        this.repository = yLValviLiaRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, the Kotlin convention for a resuming continuation.
        this.label |= Integer.MIN_VALUE;
        Object productDetail_BWLJW6A = this.repository.getProductDetail_BWLJW6A(null, null, null, this);
        // Only a finished value is boxed in a new AppContext; the suspension marker passes through
        // so the caller suspends as well.
        return productDetail_BWLJW6A == CoroutineSingletons.COROUTINE_SUSPENDED ? productDetail_BWLJW6A : new AppContext(productDetail_BWLJW6A);
    }
}
