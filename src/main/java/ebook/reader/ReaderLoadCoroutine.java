/*
 * Coroutine body that asks the view model to load data only while the observed state is Prepared.
 * create copies the view model and state into a fresh instance for each continuation, and invoke
 * builds one and runs invokeSuspend at once. invokeSuspend reads state.getValue() a single time.
 */
package ebook.reader;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.State;
import li.yapp.sdk.features.ebook.presentation.viewmodel.BookReaderViewModel;

public final class ReaderLoadCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final State state;
    public final BookReaderViewModel viewModel;

    public ReaderLoadCoroutine(BookReaderViewModel viewModel, State state, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new ReaderLoadCoroutine(this.viewModel, this.state, completion);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // The CoroutineScope argument is cast but never stored; only the continuation reaches the
        // new instance.
        return ((ReaderLoadCoroutine) create((kotlinx.coroutines.CoroutineScope) p0, (kotlin.coroutines.Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // suspended is never returned, so the body completes when it is first resumed.
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // $result goes to kotlin.ResultKt.throwOnFailure before any work; the body has no suspension point and runs
        // straight through.
        kotlin.ResultKt.throwOnFailure($result);
        // For any other state value, including null, instanceof is false and loadData is not
        // called.
        if (this.state.getValue() instanceof BookReaderViewModel.State.Prepared) {
            this.viewModel.loadData();
        }
        return Unit.INSTANCE;
    }
}
