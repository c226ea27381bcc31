/*
 * Gives the app one entry point to the Rakuten POINT card features, backed by an optional module.
 * The first getInstance call loads li.yapp.rakutenpointcard.YLRakutenPointCardModule by reflection
 * and caches it. If the module is missing or of another type, it caches this base class instead.
 * The companion functions forward to that cached object, so with the default every check returns
 * false, newBarcodeIntent gives null, and the dialogs and logout do nothing.
 */
package li.yapp.sdk.support

import android.app.Activity
import android.content.Context
import android.content.Intent
import kotlin.reflect.full.primaryConstructor

/**
 * 楽天POINTカードとの連携
 *
 */
open class YLRakutenPointCard {

    companion object {

        private var instance: YLRakutenPointCard? = null

        /**
         * 楽天POINTカードモジュールがあればそのインスタンスを、なければ既定の実装を返す
         */
        fun getInstance(): YLRakutenPointCard {
            var i = instance
            if (i == null) {
                try {
                    val clss = Class.forName("li.yapp.rakutenpointcard.YLRakutenPointCardModule")
                    val constructor = clss.kotlin.primaryConstructor
                    i = constructor?.call() as? YLRakutenPointCard
                    if (i == null) {
                        i = YLRakutenPointCard()
                    }
                    instance = i
                } catch (e: Exception) {
                    i = YLRakutenPointCard()
                    instance = i
                }
            }
            // Reads the field rather than i; both branches above have stored a non-null object in
            // it.
            return instance!!
        }

        /**
         * Reads enabled on every call, so a change the module makes later is visible.
         */
        fun getEnabled(): Boolean = getInstance().enabled

        fun initialize(context: Context) = getInstance().initialize(context)

        fun showConfirmLoginDialog(context: Context) = getInstance().showConfirmLoginDialog(context)

        fun newBarcodeIntent(context: Context): Intent? = getInstance().newBarcodeIntent(context)

        fun isLoggedIn(): Boolean = getInstance().isLoggedIn()

        fun logout() = getInstance().logout()

        fun showNotLoginDialog(activity: Activity) = getInstance().showNotLoginDialog(activity)
    }

    /**
     * 楽天ポイントカード有効かどうかの判定
     *
     */
    open var enabled: Boolean = false

    /**
     * 楽天POINTカードを初期化する
     */
    open fun initialize(context: Context) {
    }

    /**
     * 楽天POINTカード読み取り画面を開くIntentを生成する
     * @param context Context
     */
    open fun newBarcodeIntent(context: Context): Intent? {
        // A null Intent means there is no screen to start, so callers must check it before
        // starting an activity.
        return null
    }

    open fun showConfirmLoginDialog(context: Context) {
    }

    open fun isLoggedIn(): Boolean {
        return false
    }

    /**
     * ログアウトする
     */
    open fun logout() {
    }

    /**
     * 未ログインの場合にアラートを表示する
     * @param activity Activity
     */
    open fun showNotLoginDialog(activity: Activity) {
    }
}
