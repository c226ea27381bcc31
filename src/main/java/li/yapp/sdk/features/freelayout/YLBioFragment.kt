/*
 * Shows a free layout tab. The view model loads the feed for the tab's link and publishes cells,
 * which this fragment submits to a flexbox list. As the view model's callback, the fragment shows
 * and hides the loading overlay, error view and snackbar, sends screen tracking, opens links and
 * handles search bar keyboard actions. reloadData raises the overlay before asking the view model
 * to load. Popup links are fetched here with their own repository.
 */
package li.yapp.sdk.features.freelayout

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.analytics.constants.AnalyticsScreen
import li.yapp.sdk.core.presentation.ActivationManager
import li.yapp.sdk.core.presentation.extension.hideErrorView
import li.yapp.sdk.core.presentation.extension.showErrorView
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig
import li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool
import li.yapp.sdk.core.presentation.view.composable.LoadingScreen
import li.yapp.sdk.core.presentation.view.composable.LoadingScreenType
import li.yapp.sdk.core.presentation.view.composable.theme.YappliTheme
import li.yapp.sdk.core.presentation.view.customview.YLAutoCompleteTextView
import li.yapp.sdk.core.presentation.view.model.ErrorActionType
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.databinding.FragmentBioBinding
import li.yapp.sdk.features.freelayout.data.SearchBarHistoryRepository
import li.yapp.sdk.features.freelayout.view.RecycledViewSingleton
import li.yapp.sdk.features.freelayout.view.YLBioAdapter
import li.yapp.sdk.features.freelayout.view.dialog.YLFreeLayoutDialog
import li.yapp.sdk.model.YLRouteitem
import li.yapp.sdk.model.api.YLRetrofitModule
import li.yapp.sdk.model.gson.YLEntry
import li.yapp.sdk.model.gson.YLLink

/**
 * The free layout ("bio") tab: the cells of the feed at the tab's link, side by side where their
 * widths allow. A link whose rel is "popup" opens its own free layout feed in the popup dialog.
 */
@AndroidEntryPoint
class YLBioFragment : Hilt_YLBioFragment(), YLBioViewModel.CallBack {
    /**
     * Set by the base class's inject() during onAttach, so they are ready before onCreateView;
     * reading one earlier throws.
     */
    @Inject
    lateinit var searchBarHistoryRepository: SearchBarHistoryRepository

    @Inject
    lateinit var activationManager: ActivationManager

    @Inject
    lateinit var exoPlayerInstancePool: ExoPlayerInstancePool

    /**
     * Built on first use by YLBioViewModelProvider and may be null; then onViewCreated stops
     * before collecting or loading.
     */
    internal val viewModel: YLBioViewModel? by lazy(YLBioViewModelProvider(this))

    /**
     * Cleared in onDestroyView; the callback methods use safe calls, so a callback that arrives
     * after the view is gone does nothing.
     */
    internal var binding: FragmentBioBinding? = null
        private set

    private var adapter: YLBioAdapter? = null

    /**
     * Decoded again on every read from the entry JSON in the arguments; with no arguments, no
     * entry or no links it falls back to an empty YLLink.
     */
    private val tabbarLink: YLLink
        get() = arguments?.getString(YLRouteitem.ARGUMENT_ENTRY)
            ?.let { Gson().fromJson(it, YLEntry::class.java) }
            ?.link?.firstOrNull() ?: YLLink()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentBioBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        // Each new view gets a new adapter, kept in the field as well.
        val adapter = YLBioAdapter(requireContext(), exoPlayerInstancePool).also { adapter = it }
        // Row direction with wrapping: cells flow left to right and move to a new row when the
        // current row is full.
        binding.recyclerView.layoutManager = FlexboxLayoutManager(requireContext()).apply {
            flexDirection = FlexDirection.ROW
            flexWrap = FlexWrap.WRAP
        }
        // Uses the pool from RecycledViewSingleton, so views held there by other lists can be
        // reused here.
        binding.recyclerView.setRecycledViewPool(RecycledViewSingleton.getSharedRecyclerViewPool(requireContext()))
        binding.recyclerView.adapter = adapter
        binding.progress.setContent {
            YappliTheme { LoadingScreen(LoadingScreenType.ScreenWithNavigationBar) }
        }
        val viewModel = viewModel ?: return
        // Set before loading so that loading, error and redirect calls reach this fragment.
        viewModel.callBack = this
        viewModel.tabbarLink = tabbarLink
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and starts again on return; the
            // job ends with the view's lifecycle.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.cells.collect { cells ->
                    if (cells != null) {
                        // A null list means nothing has loaded yet, so the overlay stays up; any
                        // list, even an empty one, ends the loading state.
                        hideLoadingDialog()
                        hideErrorView(false)
                        adapter.submitList(cells)
                    }
                }
            }
        }
        // Starts the first load only after the collector is set up.
        reloadData()
    }

    override fun onResume() {
        super.onResume()
        viewModel?.onResume()
    }

    override fun onPause() {
        super.onPause()
        viewModel?.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the fragment, which can outlive its view, does not hold the destroyed view.
        binding = null
    }

    /**
     * Also the error view's retry action; the overlay is shown before the view model starts
     * loading.
     */
    override fun reloadData() {
        showLoadingDialog()
        viewModel?.reloadData()
    }

    /**
     * Sent to the Yappli tracker always, and to the standard services only while an activity is
     * attached.
     */
    override fun sendScreen(title: String, id: String) {
        AnalyticsManager.sendScreenTrackingForYappli(title, id)
        activity?.let { AnalyticsManager.trackStandardServicesScreen(it, AnalyticsScreen.BIO, title, id) }
    }

    override fun redirect(link: YLLink) {
        // Only a rel of exactly "popup" opens a dialog; any other link goes through the redirect
        // config as a fake entry.
        if (link.rel == POPUP_REL) {
            showPopup(link)
        } else {
            YLRedirectConfig.from(this).fakeEntry(link).redirect()
        }
    }

    /** Loads the free layout feed of the popup's link and shows it in the popup dialog. */
    private fun showPopup(link: YLLink) {
        // Returns without doing anything when the fragment is detached.
        val application = activity?.application ?: return
        val repository = YLBioRepository(YLBioRemoteDataSource(YLRetrofitModule.provideYLService(application)))
        // Tied to the view's lifecycle, so the request is cancelled with the view. A response with
        // no feed shows nothing, and a failure shows a snackbar.
        viewLifecycleOwner.lifecycleScope.launch {
            repository.reloadData(link.href, emptyMap())
                .onSuccess { json ->
                    json.value.feed?.let { YLFreeLayoutDialog.newInstance(it).show(childFragmentManager, YLFreeLayoutDialog.TAG) }
                }
                .onFailure { showErrorSnackbar(ErrorType.fromNetWorkError(it)) }
        }
    }

    override fun hideSoftwareKeyboard(searchView: View) {
        val manager = searchView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Flag 0 hides the keyboard however it was shown.
        manager.hideSoftInputFromWindow(searchView.windowToken, 0)
    }

    override fun historyItemClick() {
        // With nothing focused there is nothing to submit or hide.
        val focused = (activity as Activity?)?.currentFocus ?: return
        if (focused is YLAutoCompleteTextView) {
            // Sends the done action as if the user pressed it, so the chosen keyword is submitted
            // before the keyboard closes.
            focused.onEditorAction(EditorInfo.IME_ACTION_DONE)
        }
        hideSoftwareKeyboard(focused)
    }

    override fun showLoadingDialog() {
        binding?.progress?.isVisible = true
    }

    override fun hideLoadingDialog() {
        binding?.progress?.isVisible = false
    }

    override fun showErrorScreen(errorType: ErrorType) {
        // Retry hides the error view and reloads, which brings the loading overlay back.
        showErrorView(errorType, ErrorActionType.fromErrorType(errorType, {
            hideErrorView()
            reloadData()
        }))
    }

    override fun showErrorSnackbar(errorType: ErrorType) {
        // Skipped once the view is gone.
        view?.let { Snackbar.make(it, errorType.messageResId, Snackbar.LENGTH_LONG).show() }
    }

    companion object {
        /** The rel of a link that opens its free layout feed in a popup. */
        const val POPUP_REL = "popup"
    }
}
