package li.yapp.sdk.core.presentation.view.interfaces

import androidx.fragment.app.Fragment
import com.google.gson.Gson
import li.yapp.sdk.model.YLRouteitem
import li.yapp.sdk.model.gson.YLEntry
import li.yapp.sdk.model.gson.YLLink

/**
 * A fragment that hosts other screens (pages, tabs) and takes over from its container what the
 * container would do itself: the back key and reloading.
 */
interface FragmentContainerFragment {
    /** Handles the back key inside this container; false leaves it to the container. */
    fun popFirstBackStack(): Boolean

    fun reloadData()

    /**
     * The link of the tab this container shows: the first link of the entry its route item put
     * into its arguments, or an empty link when there is none.
     */
    val tabbarLink: YLLink
        get() {
            val json = (this as? Fragment)?.arguments?.getString(YLRouteitem.ARGUMENT_ENTRY)
            val entry = json?.let { Gson().fromJson(it, YLEntry::class.java) }
            return entry?.link?.firstOrNull() ?: YLLink()
        }
}
