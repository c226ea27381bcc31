/*
 * Hosts HealthConnectFragment in a plain FrameLayout. It copies this fragment's arguments and adds
 * the tab bar id taken from the last path segment of the route entry's first link.
 */
package li.yapp.sdk.features.healthcare.presentation.view

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import li.yapp.sdk.R
import li.yapp.sdk.model.YLRouteitem
import li.yapp.sdk.model.gson.YLEntry

/**
 * The health tab as the router opens it: shows [HealthConnectFragment] with the tab bar id it
 * reads from its arguments (the last segment of the tab's link, `/api/tab/healthcare/<id>`).
 */
class HealthCareTabFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply { id = R.id.health_care_tab_content }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A child already in the container, such as one restored after recreation, is kept rather
        // than replaced.
        if (childFragmentManager.findFragmentById(R.id.health_care_tab_content) != null) return
        // The arguments are copied, so adding the id leaves this fragment's own bundle unchanged.
        val arguments = Bundle(arguments ?: Bundle())
        val entry = arguments.getString(YLRouteitem.ARGUMENT_ENTRY)?.let { Gson().fromJson(it, YLEntry::class.java) }
        val href = entry?.link?.firstOrNull()?.href
        // An id already in the arguments takes precedence. Otherwise an href ending
        // /api/tab/healthcare/42 gives 42.
        if (href != null && !arguments.containsKey(HealthConnectFragment.TAB_BAR_ID)) {
            arguments.putString(HealthConnectFragment.TAB_BAR_ID, Uri.parse(href).lastPathSegment)
        }
        // commitNow adds the child synchronously, within onViewCreated.
        childFragmentManager.beginTransaction()
            .replace(R.id.health_care_tab_content, HealthConnectFragment().also { it.arguments = arguments })
            .commitNow()
    }
}
