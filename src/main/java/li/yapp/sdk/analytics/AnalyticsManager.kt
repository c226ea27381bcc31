/*
 * Routes screen views and events to two optional back ends held in mutable fields: the DataHub
 * proxy, whose suspend sends are launched on a private coroutine scope, and the Firebase proxy,
 * which is called directly on the caller's thread. Every method reads these fields at call time,
 * so a null proxy turns that side into a no-op. The feature helpers further down feed into
 * sendScreen and sendEvent, which report to both sides. dispose() stops pending DataHub sends and
 * detaches both proxies, while leaving the object usable.
 */
package li.yapp.sdk.analytics

import android.app.Activity
import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import li.yapp.sdk.analytics.constants.AnalyticsEventTracking
import li.yapp.sdk.analytics.constants.AnalyticsScreen
import li.yapp.sdk.model.gson.YLAnalyticsEvent

/**
 * One place that reports screens and events: to the Yappli DataHub ([dataHubProxy]) and to the
 * standard services (GA4 through [firebaseAnalyticsProxy]). Either may be absent; then that side
 * sends nothing.
 */
object AnalyticsManager {
    @JvmStatic
    var dataHubProxy: YappliDataHubProxy? = null

    @JvmStatic
    var firebaseAnalyticsProxy: FirebaseAnalyticsProxy? = null

    /**
     * SupervisorJob keeps one failing send from cancelling the others. The scope is a var because
     * dispose() replaces it.
     */
    private var scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    fun dispose() {
        // The scope is cancelled first so queued sends stop, then replaced, because a launch on a
        // cancelled scope would never run and later calls would send nothing.
        scope.cancel()
        scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
        dataHubProxy = null
        firebaseAnalyticsProxy = null
    }

    fun sendScreenTrackingForYappli(title: String?, screenNameId: String?) {
        // The proxy is copied to a local before launching, so the coroutine keeps sending to it
        // even if dispose() nulls the field in the meantime.
        val proxy = dataHubProxy ?: return
        scope.launch { proxy.sendScreenTracking(title, screenNameId) }
    }

    fun sendScreenTrackingForStandardServices(
        context: Context,
        screen: AnalyticsScreen,
        title: String?,
        screenNameId: String?,
    ) {
        // A null title falls back to the screen's CMS name and a null id becomes "". For example,
        // title null with AnalyticsScreen.AR sends "ar" and "".
        firebaseAnalyticsProxy?.sendScreenTracking(screen, title ?: screen.cms, screenNameId.orEmpty())
    }

    fun trackYappliScreen(title: String?, screenNameId: String?) =
        sendScreenTrackingForYappli(title, screenNameId)

    @JvmStatic
    fun trackStandardServicesScreen(activity: Activity, screen: AnalyticsScreen, title: String?, screenNameId: String?) =
        sendScreenTrackingForStandardServices(activity, screen, title, screenNameId)

    /**
     * This overload reports only to the Firebase side; screenNameId defaults to null, which
     * reaches Firebase as "".
     */
    fun trackScreen(activity: Activity, screen: AnalyticsScreen, title: String?, screenNameId: String? = null) {
        sendScreenTrackingForStandardServices(activity, screen, title, screenNameId)
    }

    /**
     * Reports only to DataHub, using id as the screen id.
     */
    fun trackScreenContent(id: String?, title: String?, category: String? = null, label: String? = null) {
        sendScreenTrackingForYappli(title, id)
    }

    fun trackEvent(
        context: Context,
        eventTracking: AnalyticsEventTracking,
        category: String,
        action: String,
        screen: AnalyticsScreen? = null,
        label: String?,
        value: Long? = null,
        extendedEventParameter: FirebaseAnalyticsProxy.ExtendedEventParameter? = null,
    ) {
        // Firebase is sent synchronously first and DataHub is launched second. When no screen is
        // given, the event's own screen is used. A null label goes to Firebase as is, but becomes
        // "" for DataHub.
        firebaseAnalyticsProxy?.sendEvent(
            screen ?: eventTracking.screen, category, action, label, value, extendedEventParameter
        )
        val proxy = dataHubProxy ?: return
        scope.launch { proxy.sendEventTracking(category, action, label.orEmpty(), value) }
    }

    private fun sendScreen(context: Context, screen: AnalyticsScreen, title: String?, id: String?) {
        sendScreenTrackingForYappli(title, id)
        sendScreenTrackingForStandardServices(context, screen, title, id)
    }

    private fun sendEvent(context: Context, eventTracking: AnalyticsEventTracking, category: String?, label: String?) {
        // The action is the enum name in lowercase, for example AR_TAP gives "ar_tap". A null
        // category becomes "".
        trackEvent(context, eventTracking, category.orEmpty(), eventTracking.name.lowercase(), label = label)
    }

    fun sendScreenTrackingForAR(context: Context, screenName: String?, id: String?) =
        sendScreen(context, AnalyticsScreen.AR, screenName, id)

    fun sendEventForArRecognition(context: Context, category: String?, label: String?) =
        sendEvent(context, AnalyticsEventTracking.AR_RECOGNITION, category, label)

    fun sendEventForArTap(context: Context, category: String?, label: String?) =
        sendEvent(context, AnalyticsEventTracking.AR_TAP, category, label)

    fun sendScreenTrackingForBookReader(context: Context, title: String?, id: String?) =
        sendScreen(context, AnalyticsScreen.BOOK_READER, title, id)

    /**
     * The parameters come in as id then title, and are passed on to sendScreen as title then id.
     */
    fun sendScreenTrackingForHealthCare(context: Context, id: String?, title: String?) =
        sendScreen(context, AnalyticsScreen.HEALTH_CARE, title, id)

    fun sendScreenTrackingForHealthCareData(message: String) {
        val proxy = dataHubProxy ?: return
        // Sends only to DataHub, as an event with category "health_care", action "data", the
        // message as its label and no value.
        scope.launch { proxy.sendEventTracking(AnalyticsScreen.HEALTH_CARE.cms, "data", message, null) }
    }

    /**
     * The category is fixed to "health_care", so the event goes out with action
     * "health_care_reward".
     */
    fun sendEventForHealthcareReward(context: Context, label: String?) =
        sendEvent(context, AnalyticsEventTracking.HEALTH_CARE_REWARD, AnalyticsScreen.HEALTH_CARE.cms, label)

    /**
     * extend is sent as the screen id.
     */
    fun sendScreenTrackingForPhotoFrame(context: Context, screenName: String?, extend: String?) =
        sendScreen(context, AnalyticsScreen.PHOTO_FRAME, screenName, extend)

    fun sendEventForPhotoFrameLibrary(context: Context, category: String?, label: String?) =
        sendEvent(context, AnalyticsEventTracking.PHOTO_FRAME_LIBRARY, category, label)

    fun sendEventForPhotoFrameShare(context: Context, category: String?, label: String?) =
        sendEvent(context, AnalyticsEventTracking.PHOTO_FRAME_SHARE, category, label)

    fun sendEventForPhotoFrameTakePicture(context: Context, category: String?, label: String?) =
        sendEvent(context, AnalyticsEventTracking.PHOTO_FRAME_TAKE_PICTURE, category, label)

    fun sendScreenTrackingForPopupBio(context: Context, screenName: String?, id: String?) =
        sendScreen(context, AnalyticsScreen.POPUP_BIO, screenName, id)

    fun sendEventStampCardPrizeDetail(context: Context, analytics: YLAnalyticsEvent) =
        sendEvent(context, AnalyticsEventTracking.STAMP_CARD_PRIZE_DETAIL, analytics.category, analytics.label)

    /**
     * Page values win over menu values, each chosen separately. For example, pageTitle null with
     * pageId "p1" sends menuTitle together with "p1".
     */
    fun sendScreenTrackingForScrollMenu(
        context: Context,
        menuTitle: String?,
        menuId: String?,
        pageTitle: String?,
        pageId: String?,
    ) = sendScreen(context, AnalyticsScreen.SCROLL_MENU, pageTitle ?: menuTitle, pageId ?: menuId)

    /** The user opened the content of the notification [notificationId]. */
    fun sendEventForPushDetail(context: Context, notificationId: String?) = trackEvent(
        context,
        AnalyticsEventTracking.PUSH_DETAIL,
        AnalyticsScreen.NOTIFICATION.cms,
        AnalyticsEventTracking.PUSH_DETAIL.name.lowercase(),
        label = notificationId,
        extendedEventParameter = FirebaseAnalyticsProxy.ExtendedEventParameter(notificationId),
    )
}
