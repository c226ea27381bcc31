/*
 * Keeps the suspended state of NotificationRemoteDataSource.requestNotifications. On resumption it
 * stores the delivered result, sets the resume flag and calls the method again with this
 * continuation. The method's return value, or the suspension marker, is handed back as is.
 */
package app.notification;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import li.yapp.sdk.features.notification.data.datasource.NotificationRemoteDataSource;

public final class RequestNotificationsContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final NotificationRemoteDataSource this$0;

    public RequestNotificationsContinuation(NotificationRemoteDataSource notificationRemoteDataSource, Continuation continuation) {
        super(continuation);
        this.this$0 = notificationRemoteDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption of the suspended method.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.requestNotifications(this);
    }
}
