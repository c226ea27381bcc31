/*
 * Looks up an optional omni7 module by reflection and exposes it through companion calls that do
 * nothing when it is absent. There is no default implementation here: getInstance returns null,
 * the companion functions use ?., and getWebViewJavascriptInterface then returns null.
 */
package li.yapp.sdk.support

import android.content.Context
import android.webkit.WebView
import kotlin.reflect.full.primaryConstructor

interface YLOmni7 {

    companion object {

        private var instance: YLOmni7? = null

        /**
         * omni7 モジュールがあればそのインスタンスを、なければ null を返す
         */
        fun getInstance(): YLOmni7? {
            if (instance == null) {
                try {
                    val clss = Class.forName("li.yapp.omni7.YLOmni7Module")
                    val constructor = clss.kotlin.primaryConstructor
                    instance = constructor?.call() as? YLOmni7
                } catch (e: Exception) {
                    // A failed lookup leaves instance null, so each later getInstance call repeats
                    // Class.forName.
                    instance = null
                }

            }
            return instance
        }

        fun dispose() {
            getInstance()?.dispose()
        }

        fun setup(context: Context) {
            getInstance()?.setup(context)
        }

        fun getWebViewJavascriptInterface(webView: WebView): ModuleWebViewJavascriptInterface?{
            return getInstance()?.getWebViewJavascriptInterface(webView)
        }
    }

    fun setup(context: Context)

    fun dispose()
    
    fun getWebViewJavascriptInterface(webView: WebView): ModuleWebViewJavascriptInterface?
}
