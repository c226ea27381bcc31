/*
 * Shows a paged scroll menu whose pages come from the view model's `uiState`. While the state is
 * Loading, a Compose loading screen is shown. The first Loaded state for each view installs a
 * `ScrollMenuPagerAdapter`, and later states only move the pager to `selectedIndex`. A second
 * collector reacts to each new selected index: it looks up that page's fragment by tag "f<index>",
 * rebinds the action-bar and swipe customization to it, and sends screen tracking. Pager adapter
 * state survives view recreation through `savedPagerState`, but is reapplied only when the
 * reloaded data has the same hash.
 */
package li.yapp.sdk.features.scrollmenu.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.presentation.extension.SnackbarWarningTarget
import li.yapp.sdk.core.presentation.extension.closeSoftwareKeyboard
import li.yapp.sdk.core.presentation.extension.showNetworkWarningSnackbar
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.core.presentation.view.interfaces.ActionBarCustomize
import li.yapp.sdk.core.presentation.view.interfaces.FragmentContainerFragment
import li.yapp.sdk.core.presentation.view.interfaces.observeActionBarCustomize
import li.yapp.sdk.databinding.FragmentScrollmenuBinding
import li.yapp.sdk.features.scrollmenu.domain.entity.ScrollMenuData
import li.yapp.sdk.features.scrollmenu.presentation.view.interfaces.ScrollMenuCustomize
import li.yapp.sdk.features.scrollmenu.presentation.view.interfaces.observeScrollMenuCustomize
import li.yapp.sdk.features.scrollmenu.presentation.viewmodel.ScrollMenuFragmentViewModel
import androidx.fragment.app.viewModels
import app.scrollmenu.view.ScrollMenuPagerAdapter

/**
 * Contents associated with ScrollMenu.
 *
 * You can change the setting by implementing the interface [ScrollMenuCustomize].
 * Implementing [FragmentContainerFragment] allows you to take over control (such as back key handling) from the container.
 * For fragments to be used in this process, see [getPageFragment].
 */
@AndroidEntryPoint
class YLScrollMenuFragment : Hilt_YLScrollMenuFragment(), FragmentContainerFragment, ActionBarCustomize {

    val viewModel: ScrollMenuFragmentViewModel by viewModels()

    /**
     * Non-null only between `onCreateView` and `onDestroyView`, so callers either return early or
     * throw when it is null.
     */
    private var binding: FragmentScrollmenuBinding? = null
    private var composeView: ComposeView? = null
    /**
     * Set in `onDestroyView` and consumed by `setupData` only when `savedDataHash` matches the new
     * data's hash; both are cleared in `onDestroy`.
     */
    private var savedPagerState: Bundle? = null
    private var savedDataHash: Int? = null
    private var actionBarCustomizeJob: Job? = null
    /**
     * Backing flows for the `ActionBarCustomize` properties, fed by whichever page is currently
     * observed.
     */
    private val needsActionBarOverlapState = MutableStateFlow(false)
    private val customActionBarCreatorState = MutableStateFlow(ActionBarCustomize.defaultActionBarCreator)
    private var scrollMenuCustomizeJob: Job? = null
    /**
     * Swipe wish of the current page, combined with the view model's setting in
     * `updatePagerSwipeEnabled`.
     */
    private var pagerSwipeAllowed = true

    private val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            // Runs on every scroll state change, so an open keyboard is closed as soon as the user
            // starts changing pages.
            activity?.closeSoftwareKeyboard()
        }

        override fun onPageSelected(position: Int) {
            // The view model turns this into a new `selectedIndex`, which flows back through
            // `uiState` to the collectors in `onViewCreated`.
            viewModel.onPagerSelected(position)
        }
    }

    override val needsActionBarOverlap: StateFlow<Boolean>
        get() = needsActionBarOverlapState

    override val customActionBarCreator
        get() = customActionBarCreatorState

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentScrollmenuBinding.inflate(
            inflater,
            container,
            false
        ).also {
            binding = it
        }.root
    }

    override fun onDestroy() {
        super.onDestroy()
        savedPagerState = null
        savedDataHash = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stays null when no adapter was installed, for example when the menu had no items.
        savedPagerState = (binding?.pager?.adapter as? ScrollMenuPagerAdapter)?.saveState() as Bundle?
        savedDataHash = viewModel.loadedData?.hashCode()
        composeView = null
        binding = null
    }

    /**
     * The menu bar `ComposeView` sits in the main activity's navigation bar container only while
     * the fragment is started, and is removed again in `onStop`; for any other activity nothing is
     * added.
     */
    override fun onStart() {
        super.onStart()
        (activity as? YLMainActivity)?.navigationBarContentContainer?.addView(composeView)
    }

    override fun onStop() {
        super.onStop()
        (activity as? YLMainActivity)?.navigationBarContentContainer?.removeView(composeView)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The binding is always set by `onCreateView`, which runs before this method.
        val b = binding ?: throw IllegalStateException()

        b.pager.visibility = View.GONE
        // Automatic view state saving is off; the adapter state is instead carried by hand through
        // `savedPagerState`.
        b.pager.setSaveEnabled(false)

        b.loadingScreen.visibility = View.GONE
        b.loadingScreen.setContent {
            YLLoadingScreen()
        }

        // A new bar is built for each view, and `onDestroyView` drops it together with the
        // binding.
        composeView = ComposeView(requireContext()).apply {
            // Kept across recompositions of the menu bar content.
            var previousState: Any? = null
            setContent {
                ScrollMenuBarContent(this@YLScrollMenuFragment, previousState) { previousState = it }
            }
        }

        // The Viewlifecycle is released and recreated when the fragment is detached and reattached.
        viewLifecycleOwner.lifecycleScope.launch {
            // Registering inside the coroutine and unregistering in `finally` ties the callback to
            // the view lifecycle scope, which is cancelled when the view is destroyed.
            b.pager.registerOnPageChangeCallback(onPageChangeCallback)
            try {
                viewModel.uiState.collect { uiState ->
                    b.loadingScreen.isVisible = uiState is ScrollMenuFragmentViewModel.UiState.Loading
                    // The adapter is set only once per view, so later Loaded emissions never
                    // rebuild the pages.
                    if (uiState is ScrollMenuFragmentViewModel.UiState.Loaded && b.pager.adapter == null) {
                        setupData(uiState.data, uiState.isSucceeded)
                    }
                    // The pager follows the selected index (a tapped menu item, a looping menu's start).
                    if (uiState is ScrollMenuFragmentViewModel.UiState.Loaded && b.pager.currentItem != uiState.selectedIndex) {
                        // Jumps without animation, so a looping menu's starting position is not
                        // visibly scrolled to.
                        b.pager.setCurrentItem(uiState.selectedIndex, false)
                    }
                }
            } finally {
                b.pager.unregisterOnPageChangeCallback(onPageChangeCallback)
            }
        }
        // `distinctUntilChanged` keeps repeated emissions with the same index from re-subscribing
        // or sending tracking twice. If the page fragment does not exist yet, `getPageFragment`
        // yields null: the action-bar observation is then just cancelled and swiping is reset to
        // allowed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiState
                .filterIsInstance<ScrollMenuFragmentViewModel.UiState.Loaded>()
                .map { it.selectedIndex }
                .distinctUntilChanged()
                .collect { selectedIndex ->
                    val page = getPageFragment(selectedIndex)
                    observeFragmentActionBarCustomize(page)
                    observeFragmentScrollMenuCustomize(page)
                    sendScreenTrackingForScrollMenu(selectedIndex)
                }
        }

        // Runs on every view creation, including reattachment.
        reloadData()
    }

    /**
     * Back handling first lets the current page pop its own nested container, then pops that
     * page's child back stack. It returns false when neither happens, or when the page is not a
     * `FragmentContainerFragment`, so the caller handles the back press.
     */
    override fun popFirstBackStack(): Boolean {
        val currentPage = viewModel.uiState.value
            .let { it as? ScrollMenuFragmentViewModel.UiState.Loaded }
            ?.let { childFragmentManager.findFragmentByTag("f${it.selectedIndex}") }

        if (currentPage is FragmentContainerFragment) {
            if (currentPage.popFirstBackStack()) {
                return true
            }
            val fragmentManager = currentPage.childFragmentManager
            if (fragmentManager.backStackEntryCount > 0) {
                fragmentManager.popBackStack()
                return true
            }
        }

        return false
    }

    private fun getPageFragment(pageIndex: Int): Fragment? {
        return childFragmentManager.findFragmentByTag("f$pageIndex")
    }

    /**
     * The previous page's observation is always cancelled first, so only the selected page drives
     * the action bar.
     */
    private fun observeFragmentActionBarCustomize(fragment: Fragment?) {
        actionBarCustomizeJob?.cancel()
        actionBarCustomizeJob = null
        if (fragment != null) {
            actionBarCustomizeJob = fragment.observeActionBarCustomize(
                customActionBarCreatorState::emit,
                { needsActionBarOverlapState.value = it }
            )
        }
    }

    /**
     * A page that is not a `ScrollMenuCustomize` puts swiping back to allowed, so an earlier
     * page's restriction does not stick.
     */
    private fun observeFragmentScrollMenuCustomize(fragment: Fragment?) {
        scrollMenuCustomizeJob?.cancel()
        if (fragment is ScrollMenuCustomize) {
            scrollMenuCustomizeJob = fragment.observeScrollMenuCustomize { isSwipeEnabled ->
                pagerSwipeAllowed = isSwipeEnabled
                updatePagerSwipeEnabled()
            }
        } else {
            pagerSwipeAllowed = true
            updatePagerSwipeEnabled()
        }
    }

    /**
     * Returns without sending when the fragment is detached, no data is loaded, or the index is
     * outside `items`.
     */
    private fun sendScreenTrackingForScrollMenu(pageIndex: Int) {
        val activityContext = activity ?: return
        val data = viewModel.loadedData ?: return
        val page = data.items.getOrNull(pageIndex) ?: return
        AnalyticsManager.sendScreenTrackingForScrollMenu(
            activityContext,
            data.title,
            data.id,
            page.title,
            page.id
        )
    }

    private fun setupData(data: ScrollMenuData, isSucceeded: Boolean) {
        val b = binding ?: return

        // With no items the pager stays hidden, because the `GONE` set in `onViewCreated` is never
        // reverted.
        if (data.items.isEmpty()) {
            b.pager.removeAllViews()
            b.root.removeView(composeView)
        } else {
            updatePagerSwipeEnabled()

            // Saved state is applied only when the data's hash matches the one stored on view
            // destruction; for example, a reload returning equal data restores the pages, while
            // changed data starts fresh. It is consumed once.
            b.pager.adapter = ScrollMenuPagerAdapter(this, data).also {
                val savedState = savedPagerState
                if (savedState != null) {
                    val savedDataHash = savedDataHash
                    if (savedDataHash == data.hashCode()) {
                        it.restoreState(savedState)
                        savedPagerState = null
                        this.savedDataHash = null
                    }
                }
            }
            b.pager.visibility = View.VISIBLE

            // The data is still shown; a failed load only adds a warning snackbar on the parent
            // fragment.
            if (!isSucceeded) {
                showNetworkWarningSnackbar(SnackbarWarningTarget.PARENT_FRAGMENT)
            }
        }
    }

    private fun updatePagerSwipeEnabled() {
        val b = binding ?: return
        // Swiping requires both the view model setting and the current page's permission.
        b.pager.isUserInputEnabled = viewModel.settingSwipeEnabled && pagerSwipeAllowed
    }

    override fun reloadData() {
        val tabLink = tabbarLink
        viewModel.reloadData(tabLink.href)
    }

    companion object {
        const val TAG = "YLScrollMenuFragment"
        const val BUNDLE_IS_IN_SCROLL_MENU = "BUNDLE_IS_IN_SCROLL_MENU"

        @JvmStatic
        fun getParentScrollMenuFragment(fragment: Fragment?): YLScrollMenuFragment? {
            return when (fragment) {
                is YLScrollMenuFragment -> fragment
                null -> null
                else -> getParentScrollMenuFragment(fragment.parentFragment)
            }
        }
    }
}
