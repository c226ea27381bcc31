/*
 * Maps a YLNotificationJSON to its feed, offered as one shared single-argument function through
 * INSTANCE.
 */
package app.notification;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.notification.data.api.YLNotificationJSON;

public final class FeedSelector extends Lambda implements Function1 {
    public static final FeedSelector INSTANCE = new FeedSelector(1);

    @Override
    public final Object invoke(Object obj) {
        // Any argument that is not a YLNotificationJSON fails here with ClassCastException.
        YLNotificationJSON yLNotificationJSON = (YLNotificationJSON) obj;
        return yLNotificationJSON.getFeed();
    }

    public FeedSelector(int i) {
        super(i);
    }
}
