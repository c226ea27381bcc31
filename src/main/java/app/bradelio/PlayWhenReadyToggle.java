/*
 * A suspending lambda that, when run, sets the play-when-ready flag of the captured video player
 * mediator to the captured value. It finishes in one step without suspending.
 */
package app.bradelio;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import li.yapp.sdk.features.atom.presentation.view.composable.util.VideoPlayerMediator;

public final class PlayWhenReadyToggle extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final VideoPlayerMediator $mediator;
    public final boolean $playWhenReady;

    public PlayWhenReadyToggle(VideoPlayerMediator videoPlayerMediator, boolean playWhenReady, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$mediator = videoPlayerMediator;
        this.$playWhenReady = playWhenReady;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new PlayWhenReadyToggle(this.$mediator, this.$playWhenReady, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument has no effect; the new instance is started with Unit as its resume
        // value.
        return ((PlayWhenReadyToggle) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, before the mediator is touched.
        kotlin.ResultKt.throwOnFailure(obj);
        // Applies the captured flag as given: true sets true, and false sets false. This
        // runs in one step.
        this.$mediator.setPlayWhenReady(this.$playWhenReady);
        return Unit.INSTANCE;
    }
}
