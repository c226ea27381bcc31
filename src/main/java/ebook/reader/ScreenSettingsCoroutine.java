package ebook.reader;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import l0.n1_2;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookReaderScreenKt;
import li.yapp.sdk.features.ebook.presentation.viewmodel.BookReaderViewModel;

/**
 * Sends the view model the fullscreen flag read from state together with the fullscreenFlags
 * captured at construction.
 */
public final class ScreenSettingsCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2 {
    public final BookReaderViewModel viewModel;
    public final n1_2 state;
    public final int fullscreenFlags;

    public ScreenSettingsCoroutine(BookReaderViewModel viewModel, int fullscreenFlags, n1_2 state, kotlin.coroutines.Continuation completion) {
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
        return ((ScreenSettingsCoroutine) create((sb.D_2) p0, (kotlin.coroutines.Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        O9.n_2.b($result);
        // Read when the body runs, not when the coroutine is built, so the value reflects state at
        // that moment.
        boolean fullscreen = BookReaderScreenKt._access$BookReaderScreen$lambda$13$lambda$2(this.state);
        this.viewModel.updateScreenSettings(fullscreen, this.fullscreenFlags);
        return Unit.INSTANCE;
    }
}
