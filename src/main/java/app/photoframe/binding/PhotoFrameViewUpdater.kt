/*
 * Pushes one observed value into the photo frame layout, with the mode fixed at construction
 * choosing how the value is read: modes 0 and above 2 take an Int visibility, 1 a nullable image
 * URL, 2 a Float left margin.
 */
package app.photoframe.binding

import android.view.ViewGroup
import li.yapp.sdk.core.presentation.view.util.binding.urlFitXY
import li.yapp.sdk.databinding.FragmentPhotoFrameBinding

/**
 * Applies an observed value to the photo frame views; [mode] selects which views are updated.
 */
internal class PhotoFrameViewUpdater(
    private val mode: Int,
    private val binding: FragmentPhotoFrameBinding
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (mode) {
            0 -> applyVisibility(value as Int)
            1 -> binding.framePreview.urlFitXY(value as String?)
            2 -> {
                // Truncated toward zero, so 12.9 becomes a 12 pixel margin.
                val margin = (value as Float).toInt()
                val changeCameraButtonParams =
                    binding.changeCameraButton.layoutParams as ViewGroup.MarginLayoutParams
                changeCameraButtonParams.leftMargin = margin
                // Reassigning layoutParams requests a new layout.
                binding.changeCameraButton.layoutParams = changeCameraButtonParams
                val rotateButtonParams =
                    binding.rotateButton.layoutParams as ViewGroup.MarginLayoutParams
                rotateButtonParams.leftMargin = margin
                binding.rotateButton.layoutParams = rotateButtonParams
            }
            else -> applyVisibility(value as Int)
        }
    }

    private fun applyVisibility(visibility: Int) {
        // Mode 0 shows or hides the preview and list together; any other mode here affects only
        // the camera switch button.
        when (mode) {
            0 -> {
                binding.framePreview.visibility = visibility
                binding.frameListContainer.visibility = visibility
            }
            else -> binding.changeCameraButton.visibility = visibility
        }
    }
}
