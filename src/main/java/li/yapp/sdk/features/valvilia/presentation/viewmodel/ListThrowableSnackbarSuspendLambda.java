package li.yapp.sdk.features.valvilia.presentation.viewmodel;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import li.yapp.sdk.core.presentation.view.model.ErrorType;

/**
 * A suspend lambda that displays an error snackbar on the product list screen.
 *
 * @property viewModel The ViewModel instance to be used for displaying the error snackbar.
 * @property error The error that triggered the display of the error snackbar.
 */
public final class ListThrowableSnackbarSuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Reports a product-list failure given as a Throwable through the snackbar callback.
     */
    public final YLValviLiaListViewModel viewModel;
    public final Throwable error;

    /**
     * Constructor for ListThrowableSnackbarSuspendLambda.
     *
     * @param error The error that triggered the display of the error snackbar.
     * @param continuation The continuation to resume on completion.
     * @param viewModel The ViewModel instance to be used for displaying the error snackbar.
     */
    public ListThrowableSnackbarSuspendLambda(Throwable error, kotlin.coroutines.Continuation continuation, YLValviLiaListViewModel viewModel) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.error = error;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // Argument order here is error, continuation, view model, and it must match the
        // constructor.
        return new ListThrowableSnackbarSuspendLambda(this.error, continuation, this.viewModel);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ListThrowableSnackbarSuspendLambda)create(scope, (kotlin.coroutines.Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // The mapped type is passed on directly. No UnknownError substitution happens here,
        // whether the error is null or unmapped.
        this.viewModel.analyticsCallback.showErrorSnackbar(ErrorType.Companion.fromNetWorkError(this.error));
        return Unit.INSTANCE;
    }
}
