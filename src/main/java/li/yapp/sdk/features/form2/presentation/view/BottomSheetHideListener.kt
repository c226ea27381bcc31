package li.yapp.sdk.features.form2.presentation.view

import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.motion.widget.TransitionAdapter
import li.yapp.sdk.databinding.FragmentForm2InputPagerBinding

/**
 * Transition listener that removes itself from the bottom sheet and calls [onFinished]
 * once a transition completes.
 *
 * @param binding [FragmentForm2InputPagerBinding] that has set up bottom sheet.
 * @param onFinished Function that is called in [onTransitionCompleted].
 */
class BottomSheetHideListener(private val binding: FragmentForm2InputPagerBinding, private val onFinished: () -> Unit) : TransitionAdapter() {

    /**
     * Removes itself first, so onFinished runs once per listener, for the first transition to
     * complete.
     */
    override fun onTransitionCompleted(motionLayout: MotionLayout, currentId: Int) {
        binding.bottomSheet.removeTransitionListener(this)
        onFinished()
    }
}
