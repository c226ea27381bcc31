/*
 * Suspend callback that receives a navigation-bar content block (a Function2) from the action-bar
 * customization observer. It builds a NavigationBarSetup from that block, the activity's
 * navigationBarContainer and the activity, and hands it over with the activity's lifecycle scope.
 * BackStackChangedListener and ViewCreatedObserver create it alongside BooleanStateCollector.
 */
package li.yapp.sdk.core.presentation.view;

import android.widget.FrameLayout;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import li.yapp.sdk.databinding.ActivityMainBinding;
import kotlin.jvm.internal.Intrinsics;

public final class NavigationBarCollector extends SuspendLambda implements Function2<Function2, Continuation<? super Unit>, Object> {

    /**
     * Stores the value passed to create; invokeSuspend casts it back to Function2.
     */
    public Object navigationBar;

    public final YLMainActivity activity;

    public NavigationBarCollector(YLMainActivity yLMainActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = yLMainActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        NavigationBarCollector navigationBarCollector = new NavigationBarCollector(this.activity, continuation);
        navigationBarCollector.navigationBar = obj;
        return navigationBarCollector;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Function2 block, Continuation<? super Unit> continuation) {
        // Each emission gets its own instance through create, so successive calls never share the
        // navigationBar field.
        return ((NavigationBarCollector) create(block, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Function2 navigationBar = (Function2) this.navigationBar;
        YLMainActivity yLMainActivity = this.activity;
        // The container is read from binding at call time, so binding must already be set when the
        // observer first emits.
        ActivityMainBinding activityMainBinding = yLMainActivity.binding;
        if (activityMainBinding != null) {
            FrameLayout navigationBarContainer = activityMainBinding.navigationBarContainer;
            m9.a_2.n(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(yLMainActivity), null, 0, new NavigationBarSetup(navigationBar, navigationBarContainer, yLMainActivity, null), 3);
            return unit;
        }
        // Reached only when binding is still null, which reports the uninitialized property by
        // name.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
