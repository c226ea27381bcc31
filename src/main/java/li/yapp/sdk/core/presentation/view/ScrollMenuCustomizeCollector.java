/*
 * Suspend block called with each Boolean a flow emits: create stores the value in a fresh
 * instance, and invokeSuspend writes it to the fragment's scroll menu swipe state. Nothing in it
 * suspends, so each call completes in one step.
 */
package li.yapp.sdk.core.presentation.view;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Receives each swipe-enabled value of the root fragment's content screen and hands it on as the
 * root fragment's own value, for the scroll menu that holds it.
 */
public final class ScrollMenuCustomizeCollector extends SuspendLambda implements Function2<Boolean, Continuation<? super Unit>, Object> {

    /**
     * Filled in by create from the emitted value, since invokeSuspend receives only Unit.
     */
    public boolean isEnabled;

    public final YLRootFragment fragment;

    public ScrollMenuCustomizeCollector(YLRootFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ScrollMenuCustomizeCollector collector = new ScrollMenuCustomizeCollector(this.fragment, continuation);
        collector.isEnabled = (Boolean) obj;
        return collector;
    }

    @Override
    public final Object invoke(Boolean isEnabled, Continuation<? super Unit> continuation) {
        return ((ScrollMenuCustomizeCollector) create(isEnabled, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Runs after throwOnFailure, so a failed resume never writes a value.
        this.fragment.getScrollMenuSwipeEnabledState().setValue(this.isEnabled);
        return Unit.INSTANCE;
    }
}
