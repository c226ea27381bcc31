/*
 * Resumes the suspended getAppearance_0E7RQCE call on the stored repository. invokeSuspend saves
 * the incoming result, flags the label and re-enters the repository with this object, passing null
 * for both arguments.
 */
package valvilia;

import runtime.AppContext;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import continuations.ContinuationBase;

import li.yapp.sdk.features.valvilia.data.YLValviLiaRepository;

/** Continuation state for {@code YLValviLiaRepository.getAppearance}. */
public final class GetAppearanceContinuation extends ContinuationBase {
    public YLValviLiaRepository lastRepository;
    public int label;
    public Object result;
    public final YLValviLiaRepository repository;

    public GetAppearanceContinuation(YLValviLiaRepository yLValviLiaRepository, Continuation continuation) {
        super(continuation);
        this.repository = yLValviLiaRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this object as resuming, following the Kotlin suspend-function
        // convention.
        this.label |= Integer.MIN_VALUE;
        Object appearance_0E7RQCE = this.repository.getAppearance_0E7RQCE(null, null, this);
        // A suspension marker is returned unchanged; a finished value is boxed in a new
        // AppContext.
        return appearance_0E7RQCE == CoroutineSingletons.COROUTINE_SUSPENDED ? appearance_0E7RQCE : new AppContext(appearance_0E7RQCE);
    }
}
