/*
 * Deletes rows from the notification log's "notifications" table, one row per id in the given set,
 * as the body of a coroutine. The data source supplies the Android context used to open the log.
 * Each id is bound as the argument of "id = ?", so a set of n ids issues n separate deletes and an
 * empty set issues none. The database handle is closed after the loop, whether the loop finishes
 * or throws.
 */
package app.notification;

import android.database.sqlite.SQLiteDatabase;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import java.util.Objects;
import java.util.Set;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import li.yapp.sdk.features.notification.data.datasource.GeoPushHistoryLocalDataSource;
import li.yapp.sdk.features.notification.data.db.YLNotificationLog;

public final class DeleteNotificationsByIds extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Row ids to delete. They are visited in the order of the set's own iterator.
     */
    public final Set<String> ids;
    public final GeoPushHistoryLocalDataSource localDataSource;

    /**
     * The arity of 2 matches Function2: the coroutine scope and the continuation that invoke
     * receives.
     */
    public DeleteNotificationsByIds(GeoPushHistoryLocalDataSource geoPushHistoryLocalDataSource, Set set, Continuation continuation) {
        super(2, continuation);
        this.localDataSource = geoPushHistoryLocalDataSource;
        this.ids = set;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DeleteNotificationsByIds(this.localDataSource, this.ids, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((DeleteNotificationsByIds) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Boolean.TRUE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        String tag = GeoPushHistoryLocalDataSource.TAG;
        Set<String> set = this.ids;
        Objects.toString(set);
        YLNotificationLog yLNotificationLog = new YLNotificationLog(this.localDataSource.context);
        SQLiteDatabase readableDatabase = yLNotificationLog.getReadableDatabase();
        // When the helper yields no database, nothing is deleted and the result is still TRUE.
        if (readableDatabase != null) {
            SQLiteDatabase sQLiteDatabase = readableDatabase;
            try {
                for (String id : set) {
                    SQLiteInstrumentation.delete(sQLiteDatabase, "notifications", "id = ?", new String[]{id});
                }
                Unit unit = Unit.INSTANCE;
            } catch (Throwable th) {
                // closeFinally closes the database and attaches any failure from close to th as a
                // suppressed exception before th is rethrown.
                CloseableKt.closeFinally(sQLiteDatabase, th);
                throw th;
            }
            CloseableKt.closeFinally(sQLiteDatabase, null);
        }
        return Boolean.TRUE;
    }
}
