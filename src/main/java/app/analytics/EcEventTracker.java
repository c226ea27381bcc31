/*
 * RxJava CompletableOnSubscribe that sends one set of AnalyticsManager calls for an EC event or
 * screen, chosen by type, and then completes the emitter. Types 0, 1, 4 and 5, and any other
 * value, send trackEvent with EC_IMAGE_EXPAND, EC_MOVE_CART, EC_SIZE_CHANGE, EC_ADD_CART and
 * EC_COLOR_CHANGE respectively. The two constructors take the same values in different parameter
 * orders and store them into the same fields.
 */
package app.analytics;

import android.app.Activity;

import li.yapp.sdk.analytics.AnalyticsManager;
import li.yapp.sdk.analytics.constants.AnalyticsEventTracking;
import li.yapp.sdk.analytics.constants.AnalyticsScreen;
import kotlin.jvm.internal.Intrinsics;

public final class EcEventTracker implements io.reactivex.CompletableOnSubscribe {
    public final Activity activity;
    public final String action;
    public final String category;
    public final String label;
    /**
     * Any value outside 0 to 5, such as 6 or -1, reaches the default branch and tracks
     * EC_COLOR_CHANGE.
     */
    public final int type;

    /**
     * The first parameter is a String here and an Activity in the other constructor, so overload
     * resolution picks by argument types; both fill identical fields.
     */
    public EcEventTracker(String category, String action, Activity activity, String label, int type) {
        this.type = type;
        this.category = category;
        this.action = action;
        this.activity = activity;
        this.label = label;
    }

    public EcEventTracker(Activity activity, String category, String action, String label, int type) {
        this.type = type;
        this.activity = activity;
        this.category = category;
        this.action = action;
        this.label = label;
    }

    // type selects the tracked EC event; 2 and 3 track screens, where category holds the title,
    // action the screen name id and label the id.
    @Override
    public final void subscribe(io.reactivex.CompletableEmitter statusHolder) {
        switch (this.type) {
            case 0: {
                AnalyticsManager analyticsManager = AnalyticsManager.INSTANCE;
                Activity activity = this.activity;
                String category = this.category;
                String action = this.action;
                String label = this.label;
                // Every field is null-checked before tracking. A null field throws from
                // checkNotNullParameter, so neither trackEvent nor onComplete runs.
                Intrinsics.checkNotNullParameter(activity, "$activity");
                Intrinsics.checkNotNullParameter(category, "$category");
                Intrinsics.checkNotNullParameter(action, "$action");
                Intrinsics.checkNotNullParameter(label, "$label");
                // category and action fill the second and third value slots and label the fifth;
                // the remaining slots are passed null.
                analyticsManager.trackEvent(activity, AnalyticsEventTracking.EC_IMAGE_EXPAND, category, action, null, label, null, null);
                // Completion is signalled only after trackEvent returns, so a throwing trackEvent
                // leaves the emitter uncompleted.
                statusHolder.onComplete();
                return;
            }
            case 1: {
                AnalyticsManager analyticsManager = AnalyticsManager.INSTANCE;
                Activity activity = this.activity;
                String category = this.category;
                String action = this.action;
                String label = this.label;
                Intrinsics.checkNotNullParameter(activity, "$activity");
                Intrinsics.checkNotNullParameter(category, "$category");
                Intrinsics.checkNotNullParameter(action, "$action");
                Intrinsics.checkNotNullParameter(label, "$label");
                analyticsManager.trackEvent(activity, AnalyticsEventTracking.EC_MOVE_CART, category, action, null, label, null, null);
                statusHolder.onComplete();
                return;
            }
            case 2: {
                AnalyticsManager analyticsManager = AnalyticsManager.INSTANCE;
                String title = this.category;
                String screenNameId = this.action;
                Activity activity = this.activity;
                String id = this.label;
                Intrinsics.checkNotNullParameter(title, "$title");
                Intrinsics.checkNotNullParameter(screenNameId, "$screenNameId");
                Intrinsics.checkNotNullParameter(activity, "$activity");
                Intrinsics.checkNotNullParameter(id, "$id");
                // The screen cases call trackYappliScreen, the static trackStandardServicesScreen,
                // trackScreen, then trackScreenContent, in that order. trackScreenContent takes id
                // first and title second.
                analyticsManager.trackYappliScreen(title, screenNameId);
                AnalyticsScreen analyticsScreen = AnalyticsScreen.EC_MASTER;
                AnalyticsManager.trackStandardServicesScreen(activity, analyticsScreen, title, screenNameId);
                analyticsManager.trackScreen(activity, analyticsScreen, title, null);
                analyticsManager.trackScreenContent(id, title, null, null);
                statusHolder.onComplete();
                return;
            }
            case 3: {
                AnalyticsManager analyticsManager = AnalyticsManager.INSTANCE;
                String title = this.category;
                String screenNameId = this.action;
                Activity activity = this.activity;
                String id = this.label;
                Intrinsics.checkNotNullParameter(title, "$title");
                Intrinsics.checkNotNullParameter(screenNameId, "$screenNameId");
                Intrinsics.checkNotNullParameter(activity, "$activity");
                Intrinsics.checkNotNullParameter(id, "$id");
                analyticsManager.trackYappliScreen(title, screenNameId);
                // This case differs from case 2 only in using EC_DETAIL instead of EC_MASTER.
                AnalyticsScreen analyticsScreen = AnalyticsScreen.EC_DETAIL;
                AnalyticsManager.trackStandardServicesScreen(activity, analyticsScreen, title, screenNameId);
                analyticsManager.trackScreen(activity, analyticsScreen, title, null);
                analyticsManager.trackScreenContent(id, title, null, null);
                statusHolder.onComplete();
                return;
            }
            case 4: {
                AnalyticsManager analyticsManager = AnalyticsManager.INSTANCE;
                Activity activity = this.activity;
                String category = this.category;
                String action = this.action;
                String label = this.label;
                Intrinsics.checkNotNullParameter(activity, "$activity");
                Intrinsics.checkNotNullParameter(category, "$category");
                Intrinsics.checkNotNullParameter(action, "$action");
                Intrinsics.checkNotNullParameter(label, "$label");
                // Event cases differ only in the AnalyticsEventTracking constant; the argument
                // layout matches case 0.
                analyticsManager.trackEvent(activity, AnalyticsEventTracking.EC_SIZE_CHANGE, category, action, null, label, null, null);
                statusHolder.onComplete();
                return;
            }
            case 5: {
                AnalyticsManager analyticsManager = AnalyticsManager.INSTANCE;
                Activity activity = this.activity;
                String category = this.category;
                String action = this.action;
                String label = this.label;
                Intrinsics.checkNotNullParameter(activity, "$activity");
                Intrinsics.checkNotNullParameter(category, "$category");
                Intrinsics.checkNotNullParameter(action, "$action");
                Intrinsics.checkNotNullParameter(label, "$label");
                analyticsManager.trackEvent(activity, AnalyticsEventTracking.EC_ADD_CART, category, action, null, label, null, null);
                statusHolder.onComplete();
                return;
            }
            default: {
                AnalyticsManager analyticsManager = AnalyticsManager.INSTANCE;
                Activity activity = this.activity;
                String category = this.category;
                String action = this.action;
                String label = this.label;
                Intrinsics.checkNotNullParameter(activity, "$activity");
                Intrinsics.checkNotNullParameter(category, "$category");
                Intrinsics.checkNotNullParameter(action, "$action");
                Intrinsics.checkNotNullParameter(label, "$label");
                analyticsManager.trackEvent(activity, AnalyticsEventTracking.EC_COLOR_CHANGE, category, action, null, label, null, null);
                statusHolder.onComplete();
                return;
            }
        }
    }
}
