/*
 * A one-argument Kotlin lambda that turns a feed into NotificationData: the argument must be
 * non-null but is otherwise unused, and the result is built from the captured feed's id and the
 * two captured lists.
 */
package notification;

import kotlin.jvm.internal.Lambda;

import java.util.List;

import kotlin.jvm.functions.Function1;

import li.yapp.sdk.features.notification.data.api.YLNotificationJSON;
import li.yapp.sdk.features.notification.domain.entity.NotificationData;
import li.yapp.sdk.features.notification.domain.entity.NotificationScreenId;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationDataBuilder extends Lambda implements Function1 {
    public final YLNotificationJSON.Feed feed;

    public final List firstItems;

    public final List secondItems;

    public NotificationDataBuilder(YLNotificationJSON.Feed feed, List firstItems, List secondItems) {
        super(1);
        this.feed = feed;
        this.firstItems = firstItems;
        this.secondItems = secondItems;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // checkNotNullParameter throws for a null argument; after this check the argument plays no
        // part in the result.
        Intrinsics.checkNotNullParameter((YLNotificationJSON.Feed) obj, "it");
        return new NotificationData(new NotificationScreenId(this.feed.id), this.firstItems, this.secondItems, null);
    }
}
