package li.yapp.sdk.features.valvilia.presentation.viewmodel;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import li.yapp.sdk.core.presentation.view.model.ErrorType;

/**
 * A suspend lambda that displays an error snackbar on the product list screen.
 *
 * @property viewModel The ViewModel instance to be used for displaying the error snackbar.
 * @property exception The error that triggered the display of the error snackbar.
 */
public final class ListExceptionSnackbarSuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Same as the Throwable variant but typed to Exception, for list failures caught as
     * exceptions.
     */
    public final YLValviLiaListViewModel viewModel;
    public final Exception exception;

    /**
     * Constructor for ListExceptionSnackbarSuspendLambda.
     *
     * @param viewModel The ViewModel instance to be used for displaying the error snackbar.
     * @param exception The error that triggered the display of the error snackbar.
     * @param continuation The continuation to resume on completion.
     */
    public ListExceptionSnackbarSuspendLambda(YLValviLiaListViewModel viewModel, Exception exception, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.exception = exception;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // The value argument is ignored. Only the continuation changes between instances.
        return new ListExceptionSnackbarSuspendLambda(this.viewModel, this.exception, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ListExceptionSnackbarSuspendLambda)create(scope, (kotlin.coroutines.Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // The mapping result goes to the snackbar as is, with no UnknownError substitution.
        this.viewModel.analyticsCallback.showErrorSnackbar(ErrorType.Companion.fromNetWorkError(this.exception));
        return Unit.INSTANCE;
    }
}
