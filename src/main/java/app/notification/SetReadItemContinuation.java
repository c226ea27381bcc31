/*
 * Resumes ReadNotificationLocalDataSource.setReadItem_gIAlu_s after a suspension. It stores the
 * delivered result and calls the method again with this continuation, passing null as the first
 * argument. Unless the method suspends again, its value is wrapped in an O9.l_2 before it is
 * returned.
 */
package app.notification;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import li.yapp.sdk.features.notification.data.datasource.ReadNotificationLocalDataSource;

public final class SetReadItemContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ReadNotificationLocalDataSource this$0;

    public SetReadItemContinuation(ReadNotificationLocalDataSource readNotificationLocalDataSource, Continuation continuation) {
        super(continuation);
        this.this$0 = readNotificationLocalDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption of the suspended method.
        this.label |= Integer.MIN_VALUE;
        Object readItem_gIAlu_s = this.this$0.setReadItem_gIAlu_s(null, this);
        // COROUTINE_SUSPENDED is returned as is so the suspension stays visible to the caller.
        // Only finished values are wrapped.
        return readItem_gIAlu_s == CoroutineSingletons.COROUTINE_SUSPENDED ? readItem_gIAlu_s : new O9.l_2<>(readItem_gIAlu_s);
    }
}
