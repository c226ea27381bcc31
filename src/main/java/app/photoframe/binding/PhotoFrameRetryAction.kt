package app.photoframe.binding

import li.yapp.sdk.core.presentation.extension.hideErrorView
import li.yapp.sdk.features.photoframe.presentation.view.YLPhotoFrameFragment

/**
 * Mode 0 hides the error view and reloads the data; any other mode navigates back.
 */
internal class PhotoFrameRetryAction(
    private val mode: Int,
    private val fragment: YLPhotoFrameFragment
) : Function0<Unit> {

    override fun invoke() {
        when (mode) {
            // With no attached activity the back press is skipped.
            0 -> retryReload()
            else -> fragment.activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }

    private fun retryReload() {
        // The error view is hidden before the reload starts.
        fragment.hideErrorView(rootView = fragment.binding.root)
        fragment.reloadData()
    }
}
