/*
 * Copies a Boolean from its argument into the fragment's enabled field and then calls refresh(),
 * as a coroutine body that never suspends. invoke builds a fresh instance through create with the
 * value, then runs it at once.
 */
package app.scrollmenu.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import li.yapp.sdk.features.scrollmenu.presentation.view.YLScrollMenuFragment;

public final class ScrollMenuLoopUpdater extends SuspendLambda implements Function2 {
    public boolean enabled;
    public final YLScrollMenuFragment this$0;

    public ScrollMenuLoopUpdater(YLScrollMenuFragment yLScrollMenuFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = yLScrollMenuFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        ScrollMenuLoopUpdater scrollMenuLoopUpdater = new ScrollMenuLoopUpdater(this.this$0, continuation);
        // The value must be a Boolean; anything else fails the cast, and null throws when it is
        // unboxed into the field.
        scrollMenuLoopUpdater.enabled = (Boolean) value;
        return scrollMenuLoopUpdater;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object value, Object continuation) {
        Boolean enabledValue = (Boolean) value;
        return ((ScrollMenuLoopUpdater) create(enabledValue, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        YLScrollMenuFragment yLScrollMenuFragment = this.this$0;
        // enabled is set before refresh(), so refresh sees the new value.
        yLScrollMenuFragment.enabled = this.enabled;
        yLScrollMenuFragment.refresh();
        return Unit.INSTANCE;
    }
}
