/*
 * Looks up the stored last notification time for an item. The newer V2 preference id is tried
 * first and the older V1 id is the fallback. Both lookups use the item's preference type from the
 * data source, and the time comes back boxed as a Long.
 */
package app.notification;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import li.yapp.sdk.features.notification.data.datasource.ReadNotificationLocalDataSource;
import li.yapp.sdk.features.notification.domain.entity.NotificationItem;

public final class GetLastNotificationTime extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NotificationItem $item;
    public final ReadNotificationLocalDataSource localDataSource;

    public GetLastNotificationTime(Continuation continuation, ReadNotificationLocalDataSource readNotificationLocalDataSource, NotificationItem notificationItem) {
        super(2, continuation);
        this.localDataSource = readNotificationLocalDataSource;
        this.$item = notificationItem;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new GetLastNotificationTime(continuation, this.localDataSource, this.$item);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke runs the body directly on the new instance and hands back its Long.
        return ((GetLastNotificationTime) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        long lastNotificationTime = this.localDataSource.manager.getLastNotificationTime(this.localDataSource.getPreferenceType(this.$item), this.localDataSource.getPreferenceIdV2(this.$item));
        // Only a positive time counts as found. For example, if V2 yields 5000, that value is
        // returned and V1 is never read. If V2 yields 0, V1 is queried and its value is returned
        // as is, even when that is also 0.
        if (lastNotificationTime > 0) {
            return new Long(lastNotificationTime);
        }
        return new Long(this.localDataSource.manager.getLastNotificationTime(this.localDataSource.getPreferenceType(this.$item), this.localDataSource.getPreferenceIdV1(this.$item)));
    }
}
