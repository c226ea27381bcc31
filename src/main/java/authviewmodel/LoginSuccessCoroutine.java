/*
 * Runs YLAuthViewModel.onLoginSucceeded with the signed-in email as a coroutine body. invoke makes
 * a fresh copy through create and drives it with invokeSuspend. Its label records whether the one
 * suspending call has been made, so a resume after suspension only checks for failure and
 * finishes.
 */
package authviewmodel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel;

/**
 * The coroutine started after a successful sign-in: runs YLAuthViewModel.onLoginSucceeded(email).
 */
public final class LoginSuccessCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final YLAuthViewModel viewModel;
    private final String email;
    /**
     * 0 before the call and 1 once it has been made; any other value is refused.
     */
    private int label;

    /**
     * Arity 2 matches the scope and continuation that invoke takes.
     */
    public LoginSuccessCoroutine(YLAuthViewModel viewModel, String email, Continuation<? super LoginSuccessCoroutine> completion) {
        super(2, (Continuation<Object>) (Continuation<?>) completion);
        this.viewModel = viewModel;
        this.email = email;
    }

    /**
     * Each start gets its own copy holding the same view model and email, so one run's label never
     * carries into another.
     */
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation<?>) new LoginSuccessCoroutine(viewModel, email, (Continuation<? super LoginSuccessCoroutine>) completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((LoginSuccessCoroutine) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                // A failure handed in at the start is rethrown before any work is done.
                ResultKt.throwOnFailure(result);
                // Set before the call, so a resume after suspension enters case 1 instead of
                // making the call again.
                label = 1;
                if (viewModel.onLoginSucceeded(email, this) == suspended) {
                    // Suspended: the marker goes back to the caller, and the outcome arrives later
                    // through invokeSuspend.
                    return suspended;
                }
                break;
            case 1:
                // Resumed after suspension: a failure from onLoginSucceeded is rethrown here;
                // otherwise the run ends with Unit.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
