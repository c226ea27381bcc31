/*
 * Coroutine body that replaces a player's media list with one captured MediaSource. invoke builds
 * a fresh instance bound to the given continuation through create and runs invokeSuspend at once.
 * The body has no suspension point, so it either throws or returns Unit on its first pass.
 */
package app.widgets;

import androidx.media3.exoplayer.source.MediaSource;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import y2.ExoPlayerThread;

public final class ListSubmitContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Player $this_launchWhenResumed;
    public final MediaSource $block;

    public ListSubmitContinuation(Player listView, MediaSource listItem, Continuation continuation) {
        super(2, continuation);
        this.$this_launchWhenResumed = listView;
        this.$block = listItem;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The value argument is ignored; only the captured player and source carry over to the new
        // instance.
        return new ListSubmitContinuation(this.$this_launchWhenResumed, this.$block, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ListSubmitContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result handed in on resumption is rethrown here, before the player is touched.
        ResultKt.throwOnFailure(obj);
        // The captured view must be an ExoPlayer; any other Player throws ClassCastException here.
        ExoPlayer listView = (ExoPlayer) this.$this_launchWhenResumed;
        // ExoPlayerThread.a0 is called with the player before building the list and again before
        // setMediaSources.
        ExoPlayerThread.a0(listView);
        // The list holds exactly one element, so setMediaSources leaves this source as the
        // player's only media.
        List listAsMutableList = Collections.singletonList(this.$block);
        ExoPlayerThread.a0(listView);
        listView.setMediaSources(listAsMutableList);
        return Unit.INSTANCE;
    }
}
