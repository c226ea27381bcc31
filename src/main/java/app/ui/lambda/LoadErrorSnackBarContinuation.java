package app.ui.lambda;

import kotlin.jvm.functions.Function0;

import li.yapp.sdk.core.presentation.view.composable.LoadErrorSnackBarKt;

public final class LoadErrorSnackBarContinuation extends U9.c_2 {
    public Function0 onDismiss;
    public Object result;
    public int resultState;

    public LoadErrorSnackBarContinuation(S9.a_2 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit and keeps the other bits, e.g. 1 becomes 0x80000001. Only this object
        // carries state into the call.
        this.resultState |= Integer.MIN_VALUE;
        return LoadErrorSnackBarKt.showComposableLoadErrorSnackBar(null, null, null, null, null, this);
    }
}
