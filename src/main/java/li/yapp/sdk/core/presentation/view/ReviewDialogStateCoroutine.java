/*
 * Coroutine body that subscribes a ReviewStateCollector for the fragment to the view model's state
 * flow. It follows the same two-state pattern as the other review dialog coroutines: label 0 calls
 * collect, label 1 is where execution resumes after collect suspended, and any other label throws
 * IllegalStateException.
 */
package li.yapp.sdk.core.presentation.view;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Collects the review view model's flow of the dialog state (sent, closed, cancelled), for as long as the dialog's view lives.
 */
public final class ReviewDialogStateCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    /**
     * Must be 1 before collect runs; otherwise a resume would re-enter case 0 and subscribe a
     * second time.
     */
    public int label;

    public final YappliReviewDialogFragment fragment;

    public ReviewDialogStateCoroutine(YappliReviewDialogFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReviewDialogStateCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((ReviewDialogStateCoroutine) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                this.label = 1;
                // What happens on each state value is decided by ReviewStateCollector, which
                // receives the fragment.
                if (this.fragment.getViewModel().getState().collect(new ReviewStateCollector(this.fragment), this) == coroutineSuspended) {
                    return coroutineSuspended;
                }
                break;
            case 1:
                // obj carries the outcome of the suspended collect; a failure is rethrown here
                // instead of being swallowed.
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // A state flow never completes, so this is reached only if collecting ends.
        return Unit.INSTANCE;
    }
}
