/*
 * Hosts the healthcare screen as a Compose view in a Hilt-injected fragment, which passes itself
 * to the screen as its HealthCareInterface callback target. The tab bar id from the arguments goes
 * to the view model factory. The view model reloads its data on every resume and when the error
 * action is tapped. Incentive taps go through the injected router and are then reported to
 * analytics.
 */
package li.yapp.sdk.features.healthcare.presentation.view

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import javax.inject.Inject
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.presentation.Router
import li.yapp.sdk.features.healthcare.domain.entity.HealthData
import li.yapp.sdk.features.healthcare.presentation.HealthCareInterface
import li.yapp.sdk.features.healthcare.presentation.viewmodel.HealthCareViewModel

@AndroidEntryPoint
class HealthConnectFragment : Hilt_HealthConnectFragment(), HealthCareInterface {

    // The view model is created with the tab bar id through Hilt's creation callback.
    internal val viewModel: HealthCareViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<HealthCareViewModel.Factory> { factory ->
                factory.create(tabBarId)
            }
        }
    )

    @Inject
    lateinit var router: Router

    /**
     * The id is read from the arguments under TAB_BAR_ID on first use. A missing key gives an
     * empty string, but missing arguments throw.
     */
    private val tabBarId: String by lazy {
        requireArguments().getString(TAB_BAR_ID).orEmpty()
    }

    companion object {

        const val TAB_BAR_ID = "id"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                HealthCareScreen(viewModel, this@HealthConnectFragment)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The view model reloads on every resume, not only on first creation.
        viewModel.reloadData()
    }

    override fun targetStepViewClicked() {
        viewModel.targetStepViewClicked()
    }

    override fun incentiveAction(link: HealthData.Incentive.Link, label: String) {
        val url = link.href
        // The redirect runs before the analytics event, and the event records only the label.
        router.redirect(requireActivity(), Uri.parse(url), link.type)
        AnalyticsManager.sendEventForHealthcareReward(
            requireContext(),
            label
        )
    }

    override fun onErrorActionClick() {
        viewModel.reloadData()
    }
}
