/*
 * Coroutine body that pushes the current fullscreen flag and the captured fullscreenFlags int into
 * the view model. create builds a fresh instance with the same three values, and invoke creates
 * one and runs it immediately. invokeSuspend reads state once and calls updateScreenSettings
 * without suspending.
 */
package ebook.reader;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.State;
import li.yapp.sdk.features.ebook.presentation.viewmodel.BookReaderViewModel;

public final class ScreenSettingsCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final BookReaderViewModel viewModel;
    public final State state;
    public final int fullscreenFlags;

    public ScreenSettingsCoroutine(BookReaderViewModel viewModel, int fullscreenFlags, State state, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.fullscreenFlags = fullscreenFlags;
        this.state = state;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new ScreenSettingsCoroutine(this.viewModel, this.fullscreenFlags, this.state, completion);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        return ((ScreenSettingsCoroutine) create((kotlinx.coroutines.CoroutineScope) p0, (kotlin.coroutines.Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure($result);
        // The state must hold a Boolean: a null value throws NullPointerException on unboxing, and
        // a value of another type throws ClassCastException.
        boolean fullscreen = (Boolean) this.state.getValue();
        // fullscreenFlags is the int captured at construction and is passed unchanged on each run.
        this.viewModel.updateScreenSettings(fullscreen, this.fullscreenFlags);
        return Unit.INSTANCE;
    }
}
