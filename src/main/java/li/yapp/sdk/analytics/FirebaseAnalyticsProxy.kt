/*
 * Logs custom "event" and "screen_view" events to a FirebaseAnalytics instance and manages that
 * instance's user ID. At construction, a boolean resource decides between two paths: either the
 * external member ID from YLDefaultManager is set as the user ID and kept in sync through a
 * value-update listener, or the user ID is cleared with null. Each send method passes its strings
 * through C_2.V with 100, packs them with ParametersBuilder and logs the resulting bundle under a
 * fixed event name. The secondary constructor supplies Firebase.analytics, and the primary one
 * accepts any instance.
 */
package li.yapp.sdk.analytics

import com.google.firebase.Firebase
import android.content.res.Resources
import android.os.Bundle
import com.google.firebase.analytics.ParametersBuilder
import com.google.firebase.analytics.analytics
import com.google.firebase.analytics.FirebaseAnalytics
import li.yapp.sdk.R
import li.yapp.sdk.analytics.constants.AnalyticsScreen
import li.yapp.sdk.config.YLDefaultManager
import rb.C_2

class FirebaseAnalyticsProxy(
    resources: Resources,
    defaultManager: YLDefaultManager,
    private val sdk: FirebaseAnalytics
) {

    constructor(resources: Resources, defaultManager: YLDefaultManager) : this(
        resources, defaultManager, Firebase.analytics
    )

    fun sendEvent(
        screen: AnalyticsScreen,
        category: String,
        action: String,
        label: String?,
        value: Long?,
        extendedEventParameter: ExtendedEventParameter?
    ) {
        val cleanedCategory = C_2.V(100, category)
        val cleanedAction = C_2.V(100, action)
        // The label goes through C_2.V only when it is non-null.
        val cleanedLabel = label?.let { C_2.V(100, it) }

        "FirebaseAnalytics: Event for ${screen.cms}: category=$cleanedCategory action=$cleanedAction"

        val params = ParametersBuilder()
            .apply {
                param("event_category", cleanedCategory)
                param("event_action", cleanedAction)
                // A null label or value is sent as an empty string, so all four parameters are
                // always present.
                param("event_label", cleanedLabel.orEmpty())
                param("event_value", value?.toString().orEmpty())
                /** 任意項目。Push通知IDを送信  */
                extendedEventParameter?.notificationId?.let {
                    // notification_id is added only when the ID is non-null and non-empty.
                    if (0 < it.length) {
                        param("notification_id", extendedEventParameter.notificationId)
                    }
                }
            }
        val bundle = params.bundle

        // Every custom event shares the name "event" and is told apart only by its category,
        // action and label parameters.
        sdk.logEvent("event", bundle)
    }

    fun sendScreenTracking(screen: AnalyticsScreen, screenName: String, screenNameId: String) {
        val cleanedScreenName = C_2.V(100, screenName)
        val cleanedScreenNameId = C_2.V(100, screenNameId)

        screen.cms

        val params = ParametersBuilder()
            .apply {
                param("screen_name", cleanedScreenName)
                param("screen_name_id", cleanedScreenNameId)
            }
        val bundle = params.bundle

        sdk.logEvent("screen_view", bundle)
    }

    companion object

    data class ExtendedEventParameter(
            /** Push通知ID  */
            val notificationId: String?
    )

    /**
     * This runs after the sdk property is assigned and adds a new listener for every instance
     * constructed.
     */
    init {
        // ユーザID送信
        val shouldSendUserID = resources.getBoolean(R.bool.ga4_send_user_id_enabled)
        if (shouldSendUserID) {
            // The current member ID is set first, and later changes arrive through the listener.
            sdk.setUserId(defaultManager.externalMemberId)
            //メンバーIDがセットされたらトラッキングする
            defaultManager.valueUpdateListeners.add(object : YLDefaultManager.ValueUpdateListener {
                override fun onValueUpdate(item: YLDefaultManager.Item, value: String?) {
                    // Only ExternalMemberId updates touch the user ID, and a null value clears it.
                    if (item == YLDefaultManager.Item.ExternalMemberId) {
                        sdk.setUserId(value)
                    }
                }
            })
        } else {
            // The user ID is set to null here, so any ID set earlier is cleared.
            sdk.setUserId(null)
        }
    }
}
