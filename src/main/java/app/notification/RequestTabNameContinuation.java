/*
 * Resumes NotificationRemoteDataSource.requestTabName_gIAlu_s after a suspension. It stores the
 * delivered result and calls the method again with this continuation, passing null as the first
 * argument. A finished value is wrapped in an O9.l_2, while the suspension marker goes back
 * untouched.
 */
package app.notification;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import li.yapp.sdk.features.notification.data.datasource.NotificationRemoteDataSource;

public final class RequestTabNameContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final NotificationRemoteDataSource this$0;

    public RequestTabNameContinuation(NotificationRemoteDataSource notificationRemoteDataSource, Continuation continuation) {
        super(continuation);
        this.this$0 = notificationRemoteDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption of the suspended method.
        this.label |= Integer.MIN_VALUE;
        Object requestTabName_gIAlu_s = this.this$0.requestTabName_gIAlu_s(null, this);
        // The suspension marker must reach the caller unwrapped so that the caller can tell a
        // suspended call from a finished one.
        return requestTabName_gIAlu_s == CoroutineSingletons.COROUTINE_SUSPENDED ? requestTabName_gIAlu_s : new O9.l_2<>(requestTabName_gIAlu_s);
    }
}
