package li.yapp.sdk.analytics

import B7.a_2
import android.content.res.Resources
import android.os.Bundle
import com.google.android.gms.internal.measurement.i0_2
import com.google.android.gms.internal.measurement.m0_2
import com.google.android.gms.internal.measurement.s0_2
import com.google.firebase.analytics.FirebaseAnalytics
import li.yapp.sdk.R
import li.yapp.sdk.analytics.constants.AnalyticsScreen
import li.yapp.sdk.config.YLDefaultManager
import rb.C_2
import v6.h1_2

class FirebaseAnalyticsProxy(
    resources: Resources,
    defaultManager: YLDefaultManager,
    private val sdk: FirebaseAnalytics
) {

    /**
     * Lets callers omit the FirebaseAnalytics instance.
     */
    constructor(resources: Resources, defaultManager: YLDefaultManager) : this(
        resources, defaultManager, a_2.a()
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
        val cleanedLabel = label?.let { C_2.V(100, it) }

        "FirebaseAnalytics: Event for ${screen.cms}: category=$cleanedCategory action=$cleanedAction"

        val params = h1_2(4)
            .apply {
                k("event_category", cleanedCategory)
                k("event_action", cleanedAction)
                // A null label or value is sent as an empty string, so all four keys are always
                // present.
                k("event_label", cleanedLabel.orEmpty())
                k("event_value", value?.toString().orEmpty())
                /** 任意項目。Push通知IDを送信  */
                extendedEventParameter?.notificationId?.let {
                    // A null or empty notification ID adds no notification_id key.
                    if (0 < it.length) {
                        k("notification_id", extendedEventParameter.notificationId)
                    }
                }
            }
        val bundle = params.X as Bundle

        val measurement: i0_2 = sdk.a
        // Every event uses the name "event"; category and action travel only as parameters.
        measurement.b(s0_2(measurement, null, null, "event", bundle, false, true))
    }

    fun sendScreenTracking(screen: AnalyticsScreen, screenName: String, screenNameId: String) {
        val cleanedScreenName = C_2.V(100, screenName)
        val cleanedScreenNameId = C_2.V(100, screenNameId)

        screen.cms

        val params = h1_2(4)
            .apply {
                k("screen_name", cleanedScreenName)
                k("screen_name_id", cleanedScreenNameId)
            }
        val bundle = params.X as Bundle

        val measurement: i0_2 = sdk.a
        measurement.b(s0_2(measurement, null, null, "screen_view", bundle, false, true))
    }

    companion object

    data class ExtendedEventParameter(
            /** Push通知ID  */
            val notificationId: String?
    )

    init {
        // ユーザID送信
        val shouldSendUserID = resources.getBoolean(R.bool.ga4_send_user_id_enabled)
        val measurement: i0_2 = sdk.a
        if (shouldSendUserID) {
            measurement.b(m0_2(measurement, defaultManager.externalMemberId, 0))
            //メンバーIDがセットされたらトラッキングする
            defaultManager.valueUpdateListeners.add(object : YLDefaultManager.ValueUpdateListener {
                override fun onValueUpdate(item: YLDefaultManager.Item, value: String?) {
                    // Only ExternalMemberId updates are forwarded; the value may be null.
                    if (item == YLDefaultManager.Item.ExternalMemberId) {
                        val listenerMeasurement: i0_2 = sdk.a
                        listenerMeasurement.b(m0_2(listenerMeasurement, value, 0))
                    }
                }
            })
        } else {
            // When disabled, null is passed instead of the member ID.
            measurement.b(m0_2(measurement, null, 0))
        }
    }
}
