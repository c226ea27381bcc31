/*
 * Shows a review request as a bottom-sheet dialog driven through data binding by its view model.
 * newInstance stores the trigger type in the fragment arguments, and the view model is created
 * with extras from a provider that is given this fragment. onCreateView inflates the binding, then
 * onViewCreated attaches the lifecycle owner and view model, sets the initial sent flag, fills the
 * title texts with the app name and starts the setup coroutine that keeps the binding in step with
 * the view model.
 */
package li.yapp.sdk.core.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.core.domain.entity.ReviewTrigger
import li.yapp.sdk.core.presentation.viewmodel.YappliReviewDialogViewModel
import li.yapp.sdk.databinding.FragmentYappliReviewDialogBinding

@AndroidEntryPoint
internal class YappliReviewDialogFragment : Hilt_YappliReviewDialogFragment() {

    companion object {
        fun newInstance(usedTriggerType: ReviewTrigger): YappliReviewDialogFragment {
            val instance = YappliReviewDialogFragment()
            instance.arguments = Bundle().apply {
                // The trigger's type value goes under the key usedTriggerTypeName, so any reader
                // of the arguments must use the same key.
                putSerializable("usedTriggerTypeName", usedTriggerType.type)
            }
            return instance
        }

    }

    /**
     * Set in onCreateView; onViewCreated reaches it only through ?. calls.
     */
    @JvmField var binding: FragmentYappliReviewDialogBinding? = null
    /**
     * The cast only adapts the provider's type to what viewModels expects for its extras.
     */
    val viewModel: YappliReviewDialogViewModel by viewModels(extrasProducer = ReviewViewModelProviderLambda(this) as () -> androidx.lifecycle.viewmodel.CreationExtras)

    /**
     * Gives the sheet the app's bottom-sheet dialog style.
     */
    override fun getTheme(): Int = R.style.AppBottomSheetDialogTheme

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentYappliReviewDialogBinding.inflate(inflater)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Binding expressions observe LiveData only once a lifecycle owner is set, and the view's
        // owner stops them along with the view.
        binding?.lifecycleOwner = this.viewLifecycleOwner
        binding?.viewModel = this.viewModel
        // The sent state starts false and changes when the view model's state becomes Sent.
        binding?.isSent = false

        // Both strings take the app name as their format argument.
        binding?.titleText?.text = getString(R.string.review_title, getString(R.string.app_name))
        binding?.thanksDescriptionText?.text = getString(R.string.review_thanks_description, getString(R.string.app_name))

        // Collecting in the view lifecycle scope stops updates once the view is destroyed, while
        // binding may still hold the old view. Star count, state and loading each get a collector.
        viewLifecycleOwner.lifecycleScope.launch(block = ReviewDialogSetupCoroutine(this, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)

    }


}
