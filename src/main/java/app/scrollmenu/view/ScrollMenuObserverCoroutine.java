/*
 * A coroutine body that takes the scope it was created with, passes a new ScrollMenuInnerCoroutine
 * for the fragment to a_2.n, and then completes. invoke runs create and invokeSuspend in one step,
 * so each call works on a new instance.
 */
package app.scrollmenu.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import m9.a_2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import li.yapp.sdk.features.scrollmenu.presentation.view.YLScrollMenuFragment;

import sb.D_2;

public final class ScrollMenuObserverCoroutine extends SuspendLambda implements Function2 {
    public Object scope;
    public final YLScrollMenuFragment this$0;

    public ScrollMenuObserverCoroutine(YLScrollMenuFragment yLScrollMenuFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = yLScrollMenuFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object scope, kotlin.coroutines.Continuation continuation) {
        ScrollMenuObserverCoroutine scrollMenuObserverCoroutine = new ScrollMenuObserverCoroutine(this.this$0, continuation);
        // Kept so that invokeSuspend can cast it back to D_2; a receiver that is not a D_2 already
        // fails in invoke's cast.
        scrollMenuObserverCoroutine.scope = scope;
        return scrollMenuObserverCoroutine;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ScrollMenuObserverCoroutine) create((D_2) coroutineScope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // The arguments null, 0 and 3 follow the same pattern as the launch coroutine's calls.
        a_2.n((D_2) this.scope, null, 0, new ScrollMenuInnerCoroutine(this.this$0, null), 3);
        return Unit.INSTANCE;
    }
}
