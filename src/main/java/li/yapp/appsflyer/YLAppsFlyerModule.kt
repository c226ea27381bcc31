/*
 * Forwards the app's analytics calls to the AppsFlyer SDK. setup initializes and starts AppsFlyer
 * with the key from resources and registers a value-update listener, and dispose removes that
 * listener again. Each send method turns its arguments into an event-value map and passes it to
 * AppsFlyerLib.logEvent. When the key resource is empty, setup returns before initializing
 * anything, but the send methods still call logEvent.
 */
package li.yapp.appsflyer

import android.app.Application
import android.content.Context
import android.net.Uri
import com.appsflyer.AFInAppEventParameterName
import com.appsflyer.AFInAppEventType
import com.appsflyer.AppsFlyerLib
import conversion.ConversionListener
import li.yapp.sdk.R
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.support.YLAppsFlyer
import listener.ValueUpdateHandler
import org.json.JSONObject

class YLAppsFlyerModule : YLAppsFlyer() {
    /**
     * Passed as the conversion listener to AppsFlyerLib.init in setup.
     */
    private val conversionListener = ConversionListener()
    /**
     * The same instance is added in setup and removed in dispose, so dispose takes out exactly
     * what setup registered.
     */
    private val valueUpdateListener = ValueUpdateHandler()

    override fun dispose(application: Application) {
        application.toString()

        YLDefaultManager.getInstance(application).valueUpdateListeners.remove(valueUpdateListener)
    }

    override fun sendEvent(
        context: Context,
        category: String,
        action: String,
        label: String,
        value: String
    ) {
        context.toString()

        val appsFlyer = AppsFlyerLib.getInstance()

        // All four strings go under fixed keys; for example, category "shop" and action "tap" log
        // "yl_event" with yl_event_category=shop and yl_event_action=tap.
        val eventValues = mapOf(
            "yl_event_category" to category,
            "yl_event_action" to action,
            "yl_event_label" to label,
            "yl_event_value" to value
        )

        appsFlyer.logEvent(context, "yl_event", eventValues)
    }

    override fun sendPurchaseEvent(
        context: Context,
        revenue: String?,
        contentId: String?,
        currency: String?,
        description: String?
    ) {
        context.toString()

        val appsFlyer = AppsFlyerLib.getInstance()

        // Null arguments are left out instead of being sent as empty. With only revenue "100" and
        // currency "JPY", the purchase event carries just those two parameters, both as strings.
        val eventValues = mutableMapOf<String, Any>()
        revenue?.let { eventValues[AFInAppEventParameterName.REVENUE] = it }
        contentId?.let { eventValues[AFInAppEventParameterName.CONTENT_ID] = it }
        currency?.let { eventValues[AFInAppEventParameterName.CURRENCY] = it }
        description?.let { eventValues[AFInAppEventParameterName.DESCRIPTION] = it }

        appsFlyer.logEvent(context, AFInAppEventType.PURCHASE, eventValues)
    }

    override fun sendScreenEvent(
        context: Context,
        screenName: String
    ) {
        context.toString()

        val appsFlyer = AppsFlyerLib.getInstance()

        val eventValues = mapOf(
            "yl_screen_name" to screenName
        )

        appsFlyer.logEvent(context, "yl_screen_view", eventValues)
    }

    @Suppress("SwallowedException")
    override fun sendWebViewEvent(
        context: Context,
        url: String?
    ) {
        context.toString()

        if (url.isNullOrEmpty() || !url.startsWith("appsflyerevent://", true)) return

        val appsFlyer = AppsFlyerLib.getInstance()

        val uri = Uri.parse(url)

        // Nothing is logged when the URL has no eventName query parameter.
        val eventName = uri.getQueryParameter("eventName") ?: return

        // The top-level keys of the eventValue JSON object become event parameters, and nested
        // values stay org.json objects. For example, eventName=buy&eventValue={"price":5} logs
        // "buy" with price=5.
        val eventValues = uri.getQueryParameter("eventValue")?.let {
            try {
                val jsonObj = JSONObject(it)
                val keys = jsonObj.keys()
                val values = mutableMapOf<String, Any>()
                while (keys.hasNext()) {
                    val key = keys.next()
                    val value = jsonObj.get(key)
                    values[key] = value
                }
                return@let values.toMap()
            } catch (e: Exception) {
                e.message
                return
            }
        } ?: emptyMap()

        appsFlyer.logEvent(context, eventName, eventValues)
    }

    override fun setup(application: Application) {
        application.toString()

        // An empty key makes setup do nothing: AppsFlyer is not initialized and no listener is
        // registered.
        val appsFlyerKey = application.getString(R.string.appsflyer_key)

        if (appsFlyerKey.isEmpty()) {
            return
        }

        val appsFlyer = AppsFlyerLib.getInstance()
        appsFlyer.init(appsFlyerKey, conversionListener, application)

        // The external member ID is set as the customer user ID before start is called.
        val externalMemberId = YLDefaultManager.getInstance(application).externalMemberId
        appsFlyer.setCustomerUserId(externalMemberId)

        appsFlyer.start(application)

        // Added only after AppsFlyer has started; dispose removes it.
        YLDefaultManager.getInstance(application).valueUpdateListeners.add(valueUpdateListener)
    }
}
