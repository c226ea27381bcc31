/*
 * Keeps the suspended state of GeoPushHistoryLocalDataSource.loadEntries so that it can be
 * resumed. On resumption it stores the delivered result and calls loadEntries again with this same
 * object. L$0 and label carry the saved data source and the step across the suspension.
 */
package app.notification;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import li.yapp.sdk.features.notification.data.datasource.GeoPushHistoryLocalDataSource;

public final class GeoPushSourceContinuation extends ContinuationImpl {
    public GeoPushHistoryLocalDataSource L$0;
    public Object result;
    public int label;
    public final GeoPushHistoryLocalDataSource this$0;

    public GeoPushSourceContinuation(GeoPushHistoryLocalDataSource geoPushHistoryLocalDataSource, Continuation continuation) {
        super(continuation);
        this.this$0 = geoPushHistoryLocalDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption of the suspended method.
        this.label |= Integer.MIN_VALUE;
        // Whatever loadEntries returns, whether a value or the suspension marker, goes straight
        // back to the caller.
        return this.this$0.loadEntries(this);
    }
}
