/*
 * Picks one tracker implementation for the whole process and routes every companion call to it.
 * The first getInstance call loads li.yapp.karte.YLKarteTrackerModule by reflection, builds it
 * through its no-argument primary constructor and caches it in instance. If that class is absent
 * or yields something that is not a YLKarteTracker, it caches a plain YLKarteTracker instead,
 * whose methods do nothing and whose checks return false. Callers can therefore use the companion
 * functions without knowing whether the module is bundled, and setInstance replaces the cached
 * object for all later calls.
 */
package li.yapp.sdk.support

import android.content.Context
import android.graphics.Bitmap
import android.webkit.WebView
import com.google.firebase.messaging.RemoteMessage
import kotlin.reflect.full.primaryConstructor

open class YLKarteTracker {

    companion object {

        const val FEDERATION_NAME = "karte"

        private val logTag = "YLKarteTracker"
        /**
         * Shared by getInstance and setInstance; it is null until the first lookup and is never
         * reset to null afterwards.
         */
        private var instance: YLKarteTracker? = null

        /**
         * KARTE モジュールがあればそのインスタンスを、なければ何もしない既定の実装を返す
         */
        fun getInstance(): YLKarteTracker {
            var tracker = instance
            if (tracker == null) {
                try {
                    // Class.forName throws when the module class is not packaged, which lands in
                    // the empty catch and then in the default below.
                    val clss = Class.forName("li.yapp.karte.YLKarteTrackerModule")
                    val constructor = clss.kotlin.primaryConstructor
                    // as? turns an object of another type into null, so that case also ends in the
                    // default; a constructor that needs arguments makes call() throw.
                    instance = constructor?.call() as? YLKarteTracker
                    tracker = instance
                } catch (e: Exception) {
                    // モジュールが無い場合は下で既定の実装を使う
                }
                if (tracker == null) {
                    instance = YLKarteTracker()
                    tracker = instance
                }
            }
            // tracker is non-null here because the block above stores a new default whenever the
            // module lookup gave nothing.
            return tracker!!
        }

        fun setInstance(instance: YLKarteTracker) {
            this.instance = instance
        }

        fun setup(context: Context) {
            getInstance().setup(context)
        }

        fun dispose() {
            getInstance().dispose()
        }

        fun handleMessage(context: Context, message: RemoteMessage): Boolean {
            return getInstance().handleMessage(context, message)
        }

        fun track(context: Context, name: String, values: Map<String, Any>) {
            getInstance().track(context, name, values)
        }

        fun view(context: Context, name: String, values: Map<String, Any>) {
            getInstance().view(context, name, values)
        }

        fun isEnabled(context: Context): Boolean {
            return getInstance().isEnabled(context)
        }

        fun registerFCMToken(token: String?) {
            getInstance().registerFCMToken(token)
        }

        fun onWebViewPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            getInstance().onWebViewPageStarted(view, url, favicon)
        }
    }

    open fun setup(context: Context) {
    }

    open fun dispose() {
    }

    /**
     * The default never claims a push message and returns false for every one.
     */
    open fun handleMessage(context: Context, message: RemoteMessage): Boolean {
        return false
    }

    open fun track(context: Context, name: String, values: Map<String, Any>) {
    }

    open fun view(context: Context, name: String, values: Map<String, Any>) {
    }

    open fun isEnabled(context: Context): Boolean {
        return false
    }

    open fun registerFCMToken(token: String?) {
    }

    /**
     * Takes the nullable arguments of WebViewClient.onPageStarted, so forwarding from that
     * callback needs no null checks.
     */
    open fun onWebViewPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
    }
}
