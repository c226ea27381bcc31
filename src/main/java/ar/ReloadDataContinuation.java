/*
 * Resumes the suspended reloadData_gIAlu_s call on the stored use case. invokeSuspend records the
 * value handed back by the coroutine machinery, flags the label, and calls the use case again with
 * this object, passing null for its argument.
 */
package ar;

import runtime.AppContext;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import continuations.ContinuationBase;

import li.yapp.sdk.features.ar.domain.usecase.YLARCoreAugmentedImageUseCase;

/** Continuation state for {@code YLARCoreAugmentedImageUseCase.reloadData}. */
public final class ReloadDataContinuation extends ContinuationBase {
    public int label;
    public Object result;
    public final YLARCoreAugmentedImageUseCase useCase;

    public ReloadDataContinuation(YLARCoreAugmentedImageUseCase yLARCoreAugmentedImageUseCase, Continuation continuation) {
        super(continuation);
        this.useCase = yLARCoreAugmentedImageUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this continuation as resuming, following the Kotlin
        // suspend-function convention.
        this.label |= Integer.MIN_VALUE;
        Object objReloadData_gIAlu_s = this.useCase.reloadData_gIAlu_s(null, this);
        // The suspension marker is passed up unchanged so the caller suspends too; any finished
        // value is wrapped in a new AppContext.
        return objReloadData_gIAlu_s == CoroutineSingletons.COROUTINE_SUSPENDED ? objReloadData_gIAlu_s : new AppContext(objReloadData_gIAlu_s);
    }
}
