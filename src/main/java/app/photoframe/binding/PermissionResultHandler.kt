/*
 * Reacts to a permission request result: if all permissions are granted it does nothing, otherwise
 * it shows a confirmation dialog whose positive button runs PermissionDeniedHandler with the
 * activity.
 */
package app.photoframe.binding

import androidx.fragment.app.FragmentActivity
import li.yapp.sdk.R
import li.yapp.sdk.core.extension.showConfirmMessageDialog
import li.yapp.sdk.core.presentation.PermissionManager
import li.yapp.sdk.features.photoframe.presentation.view.YLPhotoFrameFragment

internal class PermissionResultHandler(
    private val fragment: YLPhotoFrameFragment,
    private val callback: FragmentActivity
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        val request = value as PermissionManager.PermissionRequestResult
        if (request.allGranted) {
            return
        }
        // Skipped silently when the fragment has no context, such as after it is detached.
        fragment.context?.showConfirmMessageDialog(
            message = R.string.photo_frame_message_not_found_camera_permission,
            positiveButtonListener = PermissionDeniedHandler(callback)
        )
    }
}
