package li.yapp.sdk.features.form2.presentation.view

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import li.yapp.sdk.R
import li.yapp.sdk.model.YLRouteitem
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel
import li.yapp.sdk.model.gson.YLEntry

/**
 * The form tab's host: it loads the form its entry links to and shows, one at a time, the input
 * pager, the confirm list and the complete screen, as its [Form2ViewModel]'s screen changes. The
 * pager and the list share that view model.
 */
@AndroidEntryPoint
class Form2Fragment : Hilt_Form2Fragment(R.layout.fragment_form2) {

    /** The form's view model, shared with the child fragments. */
    val viewModel: Form2ViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val entry = arguments?.getString(YLRouteitem.ARGUMENT_ENTRY)?.let { Gson().fromJson(it, YLEntry::class.java) }
        entry?.link?.firstOrNull()?.href?.let { href -> viewModel.load(Uri.parse(href).path.orEmpty().trimStart('/')) }

        viewModel.data.observe(viewLifecycleOwner) { layout ->
            if (layout != null && childFragmentManager.findFragmentById(R.id.form2_content) == null) {
                childFragmentManager.commit {
                    replace(R.id.form2_content, Form2InputPagerFragment.newInstance(layout.inputAppearance))
                }
            }
        }
        viewModel.screen.observe(viewLifecycleOwner) { screen ->
            val shown = childFragmentManager.findFragmentById(R.id.form2_content)
            when (screen) {
                is Form2ViewModel.Screen.Confirm -> if (shown !is Form2ListFragment) {
                    childFragmentManager.commit {
                        replace(R.id.form2_content, Form2ListFragment.newInstance(Form2ListFragment.Mode.CONFIRM))
                        addToBackStack(null)
                    }
                }
                is Form2ViewModel.Screen.Input -> if (shown is Form2ListFragment) {
                    childFragmentManager.popBackStack()
                }
                is Form2ViewModel.Screen.Complete -> if (shown !is Form2CompleteFragment) {
                    childFragmentManager.commit {
                        replace(R.id.form2_content, Form2CompleteFragment.newInstance(screen.appearance))
                    }
                }
            }
        }
    }
}
