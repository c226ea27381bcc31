package li.yapp.sdk.features.form2.presentation.view

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel

/**
 * One input page of the form's input pager.
 */
class Form2InputPageFragment : Fragment() {

    /** The page index from the arguments. */
    val position: Int
        get() = requireArguments().getInt(ARG_POSITION)

    /** [Form2ViewModel] of the fragment that holds the pager. */
    val viewModel: Form2ViewModel by lazy {
        ViewModelProvider(requireParentFragment().requireParentFragment())[Form2ViewModel::class.java]
    }

    /** Called when the pager shows this page: it becomes the view model's current page. */
    fun onSelected() {
        viewModel.onPageSelected(position)
    }

    companion object {
        private const val ARG_POSITION = "position"

        fun newInstance(position: Int) = Form2InputPageFragment().apply {
            arguments = Bundle().apply {
                putInt(ARG_POSITION, position)
            }
        }
    }
}
