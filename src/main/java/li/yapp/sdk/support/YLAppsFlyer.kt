/*
 * Routes tracking calls through one cached instance: getInstance builds YLAppsFlyerModule through
 * its primary constructor and uses it when it is a YLAppsFlyer. Otherwise it uses a base instance
 * whose methods all do nothing. The companion functions forward to whichever instance was chosen,
 * so callers never check whether the module is present.
 */
package li.yapp.sdk.support

import android.app.Application
import android.content.Context

import kotlin.reflect.full.primaryConstructor

import li.yapp.appsflyer.YLAppsFlyerModule

open class YLAppsFlyer {
    companion object {
        private var instance: YLAppsFlyer? = null

        fun getInstance(): YLAppsFlyer {
            // runCatching turns any constructor failure into the base instance. The chosen
            // instance is cached either way, so later calls reuse it.
            return instance ?: runCatching {
                val implConstructor = YLAppsFlyerModule::class.primaryConstructor
                // A null constructor, or a result that is not a YLAppsFlyer, also falls back to
                // the base instance.
                implConstructor?.call() as? YLAppsFlyer ?: YLAppsFlyer()
            }.getOrDefault(YLAppsFlyer()).also {
                instance = it
            }
        }

        fun setup(application: Application) =
            getInstance().setup(application)

        fun dispose(application: Application) =
            getInstance().dispose(application)

        fun sendWebViewEvent(context: Context, url: String?) =
            getInstance().sendWebViewEvent(context, url)

        fun sendScreenEvent(context: Context, screenName: String) =
            getInstance().sendScreenEvent(context, screenName)

        fun sendEvent(context: Context, category: String, action: String, label: String, value: String) =
            getInstance().sendEvent(context, category, action, label, value)

        fun sendPurchaseEvent(context: Context, revenue: String?, contentId: String?, currency: String?, description: String?) =
            getInstance().sendPurchaseEvent(context, revenue, contentId, currency, description)
    }

    open fun setup(application: Application) {
        // no-op for real call
    }

    open fun dispose(application: Application) {
        // no-op for real call
    }

    open fun sendWebViewEvent(context: Context, url: String?) {
        // no-op for real call
    }

    open fun sendScreenEvent(context: Context, screenName: String) {
        // no-op for real call
    }

    open fun sendEvent(context: Context, category: String, action: String, label: String, value: String) {
        // no-op for real call
    }

    open fun sendPurchaseEvent(context: Context, revenue: String?, contentId: String?, currency: String?, description: String?) {
        // no-op for real call
    }
}
