package li.yapp.sdk.features.animationlayout.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras
import app.animationlayout.HomeFragmentAction
import app.animationlayout.homeStateLauncher
import app.animationlayout.reloadSnackBarLauncher
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.extension.hideErrorView
import li.yapp.sdk.core.presentation.extension.showErrorView
import li.yapp.sdk.core.presentation.view.composable.LoadingScreen
import li.yapp.sdk.core.presentation.view.composable.LoadingScreenType
import li.yapp.sdk.core.presentation.view.composable.theme.YappliTheme
import li.yapp.sdk.core.presentation.view.model.ErrorActionType
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.databinding.FragmentHomeBaseBinding
import li.yapp.sdk.features.animationlayout.data.api.YLHomeJSON
import li.yapp.sdk.features.animationlayout.presentation.viewmodel.HomeViewModel
import li.yapp.sdk.model.YLRouteitem
import li.yapp.sdk.model.gson.YLEntry
import li.yapp.sdk.model.gson.YLLink

/**
 * The home (animation layout) tab: the images of the home feed, shown one after the other by the
 * animation the feed asks for (the flip pager, or the circle fade), each opening its link on a tap.
 * The collectors in `app.animationlayout` render the view model's state and report failed loads.
 */
@AndroidEntryPoint
class YLHomeFragment : Hilt_YLHomeFragment() {

    // The view model is created with the tab link's id, id and sku parameters through Hilt's
    // creation callback (HomeFragmentAction's kind 2).
    @Suppress("UNCHECKED_CAST")
    val viewModel: HomeViewModel by viewModels(extrasProducer = HomeFragmentAction(this, 2) as () -> CreationExtras)

    internal var binding: FragmentHomeBaseBinding? = null
        private set

    /** The link this tab was opened for: the first link of its entry. */
    internal val tabbarLink: YLLink
        get() = arguments?.getString(YLRouteitem.ARGUMENT_ENTRY)
            ?.let { Gson().fromJson(it, YLEntry::class.java) }
            ?.link?.firstOrNull() ?: YLLink()

    /** The feed the animation screen shows, once loaded. */
    internal val feed: YLHomeJSON.Feed?
        get() = (viewModel.state.value as? HomeViewModel.State.Success)?.feed

    private var shownFeed: YLHomeJSON.Feed? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentHomeBaseBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.progress?.setContent {
            YappliTheme { LoadingScreen(LoadingScreenType.ScreenWithNavigationBar) }
        }
        shownFeed = null
        val scope = viewLifecycleOwner.lifecycleScope
        scope.launch { homeStateLauncher() }
        scope.launch { reloadSnackBarLauncher() }
        reloadData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun reloadData() {
        binding?.progress?.isVisible = true
        viewModel.reloadData()
    }

    /** Shows a state of the view model: loading, the feed's animation, or the error screen. */
    @Suppress("UNCHECKED_CAST")
    internal fun showState(state: HomeViewModel.State) {
        val binding = binding ?: return
        binding.progress.isVisible = state is HomeViewModel.State.Loading
        when (state) {
            is HomeViewModel.State.Loading -> Unit
            is HomeViewModel.State.Success -> {
                hideErrorView(false)
                showAnimation(state.feed)
            }
            is HomeViewModel.State.Error -> showErrorView(
                state.errorType,
                ErrorActionType.fromErrorType(
                    state.errorType,
                    HomeFragmentAction(this, 0) as () -> Unit,
                    HomeFragmentAction(this, 1) as () -> Unit,
                ),
            )
        }
    }

    /** A load failed for want of a connection: what is shown stays, the snackbar offers to load again. */
    fun showReloadDataErrorSnackbar(errorType: ErrorType) {
        val view = view ?: return
        binding?.progress?.isVisible = false
        Snackbar.make(view, errorType.messageResId, Snackbar.LENGTH_INDEFINITE)
            .setAction(R.string.common_text_reload) { reloadData() }
            .show()
    }

    /** Puts the feed's animation screen in the container (once per loaded feed). */
    private fun showAnimation(feed: YLHomeJSON.Feed) {
        if (feed === shownFeed) return
        shownFeed = feed
        val animation = when (feed.animation) {
            YLHomeJSON.ANIMATION_CIRCLE_FADE_IN -> YLHomeCircleFadeFragment.newInstance(true)
            YLHomeJSON.ANIMATION_CIRCLE_FADE_OUT -> YLHomeCircleFadeFragment.newInstance(false)
            else -> YLHomeFlipAnimationFragment()
        }
        childFragmentManager.beginTransaction()
            .replace(R.id.fragment_home_base_layout, animation)
            .commitNow()
    }
}
