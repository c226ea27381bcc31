/*
 * Gives the app a null-safe entry point to an optional marketing cloud module: getInstance loads a
 * named class by reflection and caches it only when it implements SFMC. Each companion helper
 * fetches that instance and does nothing if there is none, returning null from getDeepLink and
 * false from isMarketingCloudPush. The interface methods are what the loaded module must provide.
 */
package li.yapp.sdk.support

import android.app.Application
import android.content.Intent
import android.os.Bundle

import com.google.firebase.messaging.RemoteMessage

import kotlin.reflect.full.primaryConstructor

import li.yapp.sdk.core.presentation.view.YLMainActivity

interface SFMC {

    companion object {

        private var instance: SFMC? = null

        fun getInstance(): SFMC? {
            return instance ?: try {
                val className = "li.yapp.sfmc.SFMCModule"
                val implConstructor = Class.forName(className).kotlin.primaryConstructor
                implConstructor?.call() as? SFMC
            } catch (e: Exception) {
                null
            }?.also {
                instance = it
            }
        }

        fun fetchDeepLink(activity: YLMainActivity, intent: Intent?) {
            val instance = getInstance()
            instance ?: return

            instance.fetchDeepLink(activity, intent)
        }

        fun getDeepLink(intent: Intent?): Bundle? {
            val instance = getInstance()
            instance ?: return null

            return instance.getDeepLink(intent)
        }

        fun handleMessage(message: RemoteMessage) {
            val instance = getInstance()
            instance ?: return

            instance.handleMessage(message)
        }

        fun initialize(application: Application) {
            val instance = getInstance()
            instance ?: return

            instance.initialize(application)
        }

        /**
         * With no module this reports false for every message.
         */
        fun isMarketingCloudPush(message: RemoteMessage): Boolean {
            val instance = getInstance()
            instance ?: return false

            return instance.isMarketingCloudPush(message)
        }

        fun onNewToken() {
            val instance = getInstance()
            instance ?: return

            instance.onNewToken()
        }

        fun setAttributes(attributes: Map<String, String>) {
            val instance = getInstance()
            instance ?: return

            instance.setAttributes(attributes)
        }

        fun setContactKey(key: String) {
            val instance = getInstance()
            instance ?: return

            instance.setContactKey(key)
        }
    }

    /**
     * The companion passes a null intent through unchanged, so implementations must accept it.
     */
    fun fetchDeepLink(activity: YLMainActivity, intent: Intent?)

    fun getDeepLink(intent: Intent?): Bundle?

    fun handleMessage(message: RemoteMessage)

    fun initialize(application: Application)

    fun isMarketingCloudPush(message: RemoteMessage): Boolean

    fun onNewToken()

    fun setAttributes(attributes: Map<String, String>)

    fun setContactKey(key: String)
}
