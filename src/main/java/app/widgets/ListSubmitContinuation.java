package app.widgets;

import H2.z_2;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sb.D_2;

import y2.G_2;
import y2.s_2;

/**
 * Coroutine body that hands a one-element list holding $block to the view; it completes without
 * suspending.
 */
public final class ListSubmitContinuation extends SuspendLambda implements Function2 {
    public final s_2 $this_launchWhenResumed;
    public final z_2 $block;

    public ListSubmitContinuation(s_2 listView, z_2 listItem, Continuation continuation) {
        super(2, continuation);
        this.$this_launchWhenResumed = listView;
        this.$block = listItem;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ListSubmitContinuation(this.$this_launchWhenResumed, this.$block, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance through create and runs it at once with Unit.
        return ((ListSubmitContinuation) create((D_2) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The captured view must be a G_2; any other s_2 throws ClassCastException here.
        G_2 listView = (G_2) this.$this_launchWhenResumed;
        listView.a0();
        // Immutable one-element list; adding to it throws UnsupportedOperationException.
        List listAsMutableList = Collections.singletonList(this.$block);
        listView.a0();
        listView.O(listAsMutableList);
        return Unit.INSTANCE;
    }
}
