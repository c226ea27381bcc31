package li.yapp.sdk.features.webview.presentation.view

import android.os.Bundle
import com.google.gson.Gson
import li.yapp.sdk.model.YLRouteitem
import li.yapp.sdk.model.gson.YLEntry

/**
 * Where a web screen's page is: [detailUrl] is the address of the page (or file) it shows, [title]
 * the entry's title.
 */
data class CustomDetailURL(
    val detailUrl: String?,
    val title: String?,
)

/**
 * The page a web screen's arguments name: the url put under [YLCustomDetailFragment.ARGS_URL], else
 * the first link of the entry the router put under [YLRouteitem.ARGUMENT_ENTRY]; null when they
 * name none.
 */
fun Bundle.getCustomDetailURL(): CustomDetailURL? {
    getString(YLCustomDetailFragment.ARGS_URL)?.takeIf { it.isNotEmpty() }?.let {
        return CustomDetailURL(it, getString(YLRouteitem.ARGUMENT_TITLE))
    }
    val entry = getString(YLRouteitem.ARGUMENT_ENTRY)
        ?.let { runCatching { Gson().fromJson(it, YLEntry::class.java) }.getOrNull() }
        ?: return null
    val href = entry.link.firstOrNull()?.href?.takeIf { it.isNotEmpty() } ?: return null
    return CustomDetailURL(href, entry.title)
}
