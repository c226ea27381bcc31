package li.yapp.sdk.core.presentation.view

import android.os.Bundle

/**
 * A screen fragment with a navigation title. The title travels in the arguments under
 * [ARGUMENT_NAVIGATION_TITLE], the key the redirect bundles use.
 */
open class YLFragment : YLBaseFragment() {

    /** The screen's navigation title (empty when none was given). */
    fun getNavigationTitle(): String = arguments?.getString(ARGUMENT_NAVIGATION_TITLE).orEmpty()

    fun setNavigationTitle(title: String) {
        val args = arguments ?: Bundle().also { if (!isStateSaved) arguments = it }
        args.putString(ARGUMENT_NAVIGATION_TITLE, title)
        activity?.title = title
    }

    override fun onResume() {
        super.onResume()
        val title = getNavigationTitle()
        if (title.isNotEmpty()) {
            activity?.title = title
        }
    }

    companion object {
        const val ARGUMENT_NAVIGATION_TITLE = "NAVIGATION_TITLE"
    }
}
