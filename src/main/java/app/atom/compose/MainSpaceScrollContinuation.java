/*
 * Holds the suspended state of MainSpaceState.scroll between suspensions. invokeSuspend records
 * the resumed value in result, sets the sign bit of labelState, and calls scroll again with this
 * object and null for its other two arguments.
 */
package app.atom.compose;

import U.q0_2;

import kotlin.jvm.functions.Function2;

import li.yapp.sdk.features.atom.presentation.view.composable.space.MainSpaceState;

public final class MainSpaceScrollContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public MainSpaceState savedState;
    public final MainSpaceState this$0;
    public Function2 block;
    public q0_2 priority;
    public int labelState;

    public MainSpaceScrollContinuation(MainSpaceState mainSpaceState, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = mainSpaceState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelState |= Integer.MIN_VALUE;
        return this.this$0.scroll(null, null, this);
    }
}
