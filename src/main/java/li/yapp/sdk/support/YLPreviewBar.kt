/*
 * Chooses the preview navigation bar implementation by reflection once and caches it. Without the
 * preview module, the default only hides the debug icon.
 */
package li.yapp.sdk.support

import android.content.Context
import android.view.View
import kotlin.reflect.full.primaryConstructor
import li.yapp.sdk.databinding.NavigationBarBinding

/**
 * プレビューバーの機能
 */
open class YLPreviewBar {

    /**
     * Default behaviour: binding.debugIcon is hidden, and context and imageColor are not used.
     */
    open fun settingDebugButton(context: Context, binding: NavigationBarBinding, imageColor: Int) {
        binding.debugIcon.visibility = View.GONE
    }

    companion object {

        private var instance: YLPreviewBar? = null

        /**
         * プレビューモジュールがあればそのインスタンスを、なければ既定の実装を返す
         */
        fun getInstance(): YLPreviewBar {
            var i = instance
            if (i == null) {
                try {
                    val clss = Class.forName("li.yapp.preview.view.YLPreviewNavigationBar")
                    val constructor = clss.kotlin.primaryConstructor
                    // A constructor result of another type falls back to a plain YLPreviewBar
                    // through ?:.
                    instance = constructor?.call() as? YLPreviewBar ?: YLPreviewBar()
                    i = instance
                } catch (e: Throwable) {
                    instance = YLPreviewBar()
                    i = instance
                }
            }
            return i!!
        }

        fun settingDebugButton(context: Context, binding: NavigationBarBinding, imageColor: Int) {
            getInstance().settingDebugButton(context, binding, imageColor)
        }
    }

}
