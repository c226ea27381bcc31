/*
 * Suspend callback that passes each Boolean from the action-bar customization observer to
 * YLMainActivity.updateActionBarState. invoke makes a fresh instance through create, which stores
 * the value in state, and then runs invokeSuspend once; that call completes without suspending.
 */
package li.yapp.sdk.core.presentation.view;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class BooleanStateCollector extends SuspendLambda implements Function2<Boolean, Continuation<? super Unit>, Object> {

    public boolean state;

    public final YLMainActivity activity;

    public BooleanStateCollector(YLMainActivity yLMainActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = yLMainActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        BooleanStateCollector booleanStateCollector = new BooleanStateCollector(this.activity, continuation);
        Boolean bool = (Boolean) obj;
        // The argument is unboxed here, so a null Boolean throws NullPointerException before the
        // activity is reached.
        booleanStateCollector.state = bool.booleanValue();
        return booleanStateCollector;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Boolean bool, Continuation<? super Unit> continuation) {
        bool.booleanValue();
        return ((BooleanStateCollector) create(bool, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the resumed result is a failure, it is rethrown before the activity is updated.
        ResultKt.throwOnFailure(obj);
        boolean state = this.state;
        this.activity.updateActionBarState(state);
        return unit;
    }
}
