/*
 * Keeps the suspended state of GeoPushHistoryLocalDataSource.getItems so that it can be resumed.
 * On resumption it stores the delivered result and calls getItems again with this object. L$0 and
 * label carry the saved data source and the step between calls.
 */
package app.notification;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import li.yapp.sdk.features.notification.data.datasource.GeoPushHistoryLocalDataSource;

public final class GetItemsContinuation extends ContinuationImpl {
    public GeoPushHistoryLocalDataSource L$0;
    public Object result;
    public int label;
    public final GeoPushHistoryLocalDataSource this$0;

    public GetItemsContinuation(GeoPushHistoryLocalDataSource geoPushHistoryLocalDataSource, Continuation continuation) {
        super(continuation);
        this.this$0 = geoPushHistoryLocalDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption of the suspended method.
        this.label |= Integer.MIN_VALUE;
        // The return value, a result or the suspension marker, is passed back unchanged.
        return this.this$0.getItems(this);
    }
}
