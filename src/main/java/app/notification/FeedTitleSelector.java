/*
 * Reads the title of a YLAppJSON's feed, offered as one shared single-argument function through
 * INSTANCE.
 */
package app.notification;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.model.gson.fragmented.YLAppJSON;

public final class FeedTitleSelector extends Lambda implements Function1 {
    public static final FeedTitleSelector INSTANCE = new FeedTitleSelector(1);

    @Override
    public final Object invoke(Object obj) {
        YLAppJSON yLAppJSON = (YLAppJSON) obj;
        // If getFeed returns null, reading title throws NullPointerException.
        return yLAppJSON.getFeed().title;
    }

    public FeedTitleSelector(int i) {
        super(i);
    }
}
