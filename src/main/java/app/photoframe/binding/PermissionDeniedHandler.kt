package app.photoframe.binding

import androidx.fragment.app.FragmentActivity

/** The button of the refused camera permission's message: the photo frame screen closes. */
internal class PermissionDeniedHandler(
    private val activity: FragmentActivity,
) : Function0<Unit> {

    override fun invoke() {
        activity.finish()
    }
}
