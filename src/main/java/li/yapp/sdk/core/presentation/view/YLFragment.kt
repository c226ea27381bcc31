package li.yapp.sdk.core.presentation.view

import android.os.Bundle

/**
 * A screen fragment with a navigation title. The title travels in the arguments under
 * [ARGUMENT_NAVIGATION_TITLE], the key the redirect bundles use.
 */
open class YLFragment : YLBaseFragment() {

    var navigationTitle: String
        get() = arguments?.getString(ARGUMENT_NAVIGATION_TITLE).orEmpty()
        set(value) {
            val args = arguments ?: Bundle().also { if (!isStateSaved) arguments = it }
            args.putString(ARGUMENT_NAVIGATION_TITLE, value)
            activity?.title = value
        }

    override fun onResume() {
        super.onResume()
        val title = navigationTitle
        if (title.isNotEmpty()) {
            activity?.title = title
        }
    }

    companion object {
        const val ARGUMENT_NAVIGATION_TITLE = "NAVIGATION_TITLE"
    }
}
