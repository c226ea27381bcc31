/*
 * Keeps the suspended state of GeoPushHistoryLocalDataSource.sync between calls. L$0 holds a data
 * source reference and L$1 a list, both saved across a suspension. On resumption the delivered
 * result is stored and sync is re-entered with this continuation and a null first argument.
 */
package app.notification;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import li.yapp.sdk.features.notification.data.datasource.GeoPushHistoryLocalDataSource;

public final class SyncContinuation extends ContinuationImpl {
    public GeoPushHistoryLocalDataSource L$0;
    public List L$1;
    public Object result;
    public int label;
    public final GeoPushHistoryLocalDataSource this$0;

    public SyncContinuation(GeoPushHistoryLocalDataSource geoPushHistoryLocalDataSource, Continuation continuation) {
        super(continuation);
        this.this$0 = geoPushHistoryLocalDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption of the suspended method.
        this.label |= Integer.MIN_VALUE;
        // The value from sync, a result or the suspension marker, is passed back unchanged.
        return this.this$0.sync(null, this);
    }
}
