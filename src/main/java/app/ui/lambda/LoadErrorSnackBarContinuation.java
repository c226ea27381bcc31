/*
 * A coroutine continuation for showComposableLoadErrorSnackBar that keeps an onDismiss callback,
 * stores each resumed value and calls that function again with itself.
 */
package app.ui.lambda;

import kotlin.jvm.functions.Function0;

import li.yapp.sdk.core.presentation.view.composable.LoadErrorSnackBarKt;

public final class LoadErrorSnackBarContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Function0 onDismiss;
    public Object result;
    public int resultState;

    public LoadErrorSnackBarContinuation(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit keeps the low bits, so a resultState of 1 becomes 0x80000001. The
        // five nulls stand in for the other arguments, and this continuation is the only real one.
        this.resultState |= Integer.MIN_VALUE;
        return LoadErrorSnackBarKt.showComposableLoadErrorSnackBar(null, null, null, null, null, this);
    }
}
