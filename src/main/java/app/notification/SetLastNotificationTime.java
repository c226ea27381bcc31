/*
 * Records the current wall-clock time as the last notification time for an item, filed under the
 * item's preference type and its newer V2 preference id. The outcome is reported as a Kotlin
 * Result boxed in an O9.l_2. An item with an empty id is not written but still counts as a
 * success. Any Throwable from the write is reported to New Relic with a fixed error number and the
 * item's id and type, then returned as a failure instead of being thrown.
 */
package app.notification;

import java.util.Objects;

import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import com.newrelic.agent.android.NewRelic;


import li.yapp.sdk.features.notification.data.datasource.ReadNotificationLocalDataSource;
import li.yapp.sdk.features.notification.domain.entity.NotificationItem;

public final class SetLastNotificationTime extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NotificationItem $item;
    public final ReadNotificationLocalDataSource localDataSource;

    public SetLastNotificationTime(Continuation continuation, ReadNotificationLocalDataSource readNotificationLocalDataSource, NotificationItem notificationItem) {
        super(2, continuation);
        this.$item = notificationItem;
        this.localDataSource = readNotificationLocalDataSource;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SetLastNotificationTime(continuation, this.localDataSource, this.$item);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetLastNotificationTime) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        String tag = ReadNotificationLocalDataSource.TAG;
        NotificationItem notificationItem = this.$item;
        Objects.toString(notificationItem);
        try {
            // For example, id "" skips the write and id "12" is written under V2. The V1 id is
            // never written here, although GetLastNotificationTime still reads it as a fallback.
            if (notificationItem.getId().length() > 0) {
                // System.currentTimeMillis gives milliseconds since the epoch, which is the unit
                // stored for the item.
                this.localDataSource.manager.setLastNotificationTime(this.localDataSource.getPreferenceType(this.$item), this.localDataSource.getPreferenceIdV2(this.$item), System.currentTimeMillis());
            }
            Result.Companion companion = Result.Companion;
            obj = Unit.INSTANCE;
        } catch (Throwable th) {
            // The nested data map carries the item's id and preference type so the report can be
            // matched to the item.
            NewRelic.recordHandledException(th, kotlin.collections.MapsKt.mapOf(new Pair[]{new Pair("errorNo", "202311-201"), new Pair("data", kotlin.collections.MapsKt.mapOf(new Pair[]{new Pair("id", notificationItem.getId()), new Pair("type", this.localDataSource.getPreferenceType(notificationItem))}))}));
            Result.Companion companion = Result.Companion;
            // createFailure wraps the throwable so that the caller receives it through the Result
            // instead of as an exception.
            obj = ResultKt.createFailure(th);
        }
        // Both outcomes, Unit or the failure, are wrapped the same way and returned.
        O9.l_2 result = new O9.l_2(obj);
        return result;
    }
}
