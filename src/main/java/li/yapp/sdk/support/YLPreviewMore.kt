/*
 * Supplies the preview module's handling of the root items when that module is bundled, and a
 * do-nothing default otherwise. getInstance resolves li.yapp.preview.util.YLPreviewMoreUtil once
 * and caches the result, and settingItems and onItemClick forward to it. createRootItem builds
 * YLRouteitem entries without touching the instance.
 */
package li.yapp.sdk.support

import android.view.View
import kotlin.reflect.full.primaryConstructor
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.model.YLRouteitem
import li.yapp.sdk.model.gson.YLEntry

open class YLPreviewMore {


    companion object {

        /**
         * プレビューモジュールがあればそのインスタンスを、なければ既定の実装を返す
         */
        fun getInstance(): YLPreviewMore {
            var i = instance
            if (i == null) {
                try {
                    val clss = Class.forName("li.yapp.preview.util.YLPreviewMoreUtil")
                    val constructor = clss.kotlin.primaryConstructor
                    i = constructor?.call() as? YLPreviewMore ?: YLPreviewMore()
                } catch (e: Throwable) {
                    i = YLPreviewMore()
                }
                // Caching happens after both the success path and the fallback path, so the lookup
                // runs at most once per process.
                instance = i
            }
            return i!!
        }

        fun settingItems(application: BaseApplication, rootItems: ArrayList<YLRouteitem>) {
            getInstance().settingItems(application, rootItems)
        }


        /**
         * Each read calls getInstance and returns the same cached object.
         */
        val yLPreviewMore: YLPreviewMore
            get() = getInstance()

        fun createRootItem(
            title: String, iconUrl: String? = null,
            clss: Class<*>? = null, entry: YLEntry? = null): YLRouteitem {
            val item = YLRouteitem()
            item.title = title
            item.icon = 0
            item.iconUrl = iconUrl
            item.clss = clss
            item.entry = entry
            // icon is always 0 here, so visibility depends only on iconUrl: null or empty gives
            // View.GONE, and a value such as "icon.png" gives View.VISIBLE.
            item.iconVisibility = if (item.icon == 0 && item.iconUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
            return item
        }

        fun onItemClick(application: BaseApplication, title: String?) {
            getInstance().onItemClick(application, title)
        }

        private var instance: YLPreviewMore? = null
    }

    /**
     * The defaults leave rootItems unchanged and ignore clicks.
     */
    open fun settingItems(application: BaseApplication, rootItems: ArrayList<YLRouteitem>) = Unit
    open fun onItemClick(application: BaseApplication, title: String?) = Unit

}
