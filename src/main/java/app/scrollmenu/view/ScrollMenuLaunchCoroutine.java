/*
 * Starts the scroll menu fragment's background work from one coroutine scope. When run, the
 * coroutine takes the scope it was created with and hands three suspend lambdas to a_2.n. The
 * first carries the view binding and state holder, the second the view, and the third only the
 * fragment. It does no suspending work itself and completes right after the three calls.
 */
package app.scrollmenu.view;

import android.view.View;

import ca.A_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import m9.a_2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import li.yapp.sdk.databinding.FragmentScrollmenuBinding;
import li.yapp.sdk.features.scrollmenu.presentation.view.YLScrollMenuFragment;

import sb.D_2;

public final class ScrollMenuLaunchCoroutine extends SuspendLambda implements Function2 {
    public final FragmentScrollmenuBinding $binding;
    public final A_2 $state;
    public final View $view;
    /**
     * The receiver passed to create, read back as a D_2 in invokeSuspend.
     */
    public Object scope;
    public final YLScrollMenuFragment this$0;

    public ScrollMenuLaunchCoroutine(YLScrollMenuFragment yLScrollMenuFragment, FragmentScrollmenuBinding fragmentScrollmenuBinding, A_2 state, View view, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = yLScrollMenuFragment;
        this.$binding = fragmentScrollmenuBinding;
        this.$state = state;
        this.$view = view;
    }

    /**
     * Each create returns a fresh instance with the same captured fragment, binding, state and
     * view, so one instance can be started more than once.
     */
    @Override
    public final kotlin.coroutines.Continuation create(Object scope, kotlin.coroutines.Continuation continuation) {
        ScrollMenuLaunchCoroutine scrollMenuLaunchCoroutine = new ScrollMenuLaunchCoroutine(this.this$0, this.$binding, this.$state, this.$view, continuation);
        scrollMenuLaunchCoroutine.scope = scope;
        return scrollMenuLaunchCoroutine;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ScrollMenuLaunchCoroutine) create((D_2) coroutineScope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown before any work is started.
        kotlin.ResultKt.throwOnFailure(result);
        D_2 coroutineScope = (D_2) this.scope;
        YLScrollMenuFragment yLScrollMenuFragment = this.this$0;
        // All three calls use the same argument pattern: null, 0, the lambda with a null
        // continuation, and 3.
        a_2.n(coroutineScope, null, 0, new ScrollMenuBindingCoroutine(yLScrollMenuFragment, this.$binding, this.$state, null), 3);
        a_2.n(coroutineScope, null, 0, new ScrollMenuViewCoroutine(yLScrollMenuFragment, this.$view, null), 3);
        a_2.n(coroutineScope, null, 0, new ScrollMenuFragmentCoroutine(yLScrollMenuFragment, null), 3);
        return Unit.INSTANCE;
    }
}
