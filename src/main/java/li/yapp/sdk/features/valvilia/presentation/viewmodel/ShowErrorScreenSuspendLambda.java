package li.yapp.sdk.features.valvilia.presentation.viewmodel;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import li.yapp.sdk.core.presentation.view.model.ErrorType;

/**
 * A suspend lambda that displays an error screen on the product detail screen.
 *
 * @property viewModel The ViewModel instance to be used for displaying the error screen.
 * @property error The error that triggered the display of the error screen.
 */
public final class ShowErrorScreenSuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Reports a detail-screen load failure as a full error screen.
     */
    public final Throwable error;
    public final YLValviLiaDetailViewModel viewModel;

    /**
     * Constructor for ShowErrorScreenSuspendLambda.
     *
     * @param error The error that triggered the display of the error screen.
     * @param viewModel The ViewModel instance to be used for displaying the error screen.
     * @param continuation The continuation to resume on completion.
     */
    public ShowErrorScreenSuspendLambda(Throwable error, YLValviLiaDetailViewModel viewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.error = error;
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // Re-creates the lambda with the same error and view model bound to the new continuation.
        // The value argument is unused.
        return new ShowErrorScreenSuspendLambda(this.error, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ShowErrorScreenSuspendLambda)create(scope, (kotlin.coroutines.Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        Throwable error = this.error;
        ErrorType errorType;
        // A null error, or one that has no network error mapping, is shown as UnknownError, so the
        // callback never receives null.
        if (error == null || (errorType = ErrorType.Companion.fromNetWorkError(error)) == null) {
            errorType = ErrorType.UnknownError;
        }
        this.viewModel.analyticsCallback.showErrorScreen(errorType);
        return Unit.INSTANCE;
    }
}
