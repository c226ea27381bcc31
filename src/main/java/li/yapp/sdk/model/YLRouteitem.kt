package li.yapp.sdk.model

import android.os.Bundle
import android.view.View
import com.google.gson.Gson
import androidx.fragment.app.Fragment
import li.yapp.sdk.model.gson.YLEntry

/**
 * One place the user can go to (a tab, a More item, a scroll-menu page): its title and icon, the
 * fragment class that shows it and the feed entry that fragment shows.
 */
class YLRouteitem {
    var title: String? = null
    var icon: Int = 0
    var iconUrl: String? = null
    var clss: Class<*>? = null
    var entry: YLEntry? = null
    var iconVisibility: Int = View.VISIBLE

    /**
     * A new instance of [clss] with the given arguments, the entry added to them under
     * [ARGUMENT_ENTRY] and the title under [ARGUMENT_TITLE].
     */
    fun getFragment(bundle: Bundle): Fragment {
        val fragmentClass = clss ?: throw IllegalStateException("route item without a class: $title")
        val fragment = fragmentClass.getDeclaredConstructor().newInstance() as Fragment
        entry?.let { bundle.putString(ARGUMENT_ENTRY, Gson().toJson(it)) }
        title?.let { bundle.putString(ARGUMENT_TITLE, it) }
        fragment.arguments = bundle
        return fragment
    }

    companion object {
        const val ARGUMENT_ENTRY = "ENTRY"
        const val ARGUMENT_TITLE = "NAVIGATION_TITLE"
    }
}
