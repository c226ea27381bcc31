/*
 * Shows a popup feed of bio entries in a full-width, full-height dialog. newInstance stores the
 * feed as JSON in the arguments, and onCreateDialog parses it back. The view model turns the
 * entries into cells, which a flexbox RecyclerView displays. Cell actions come back through
 * YLFreeLayoutViewModel.Callback, which this dialog implements to redirect links, hide the
 * keyboard and finish search-history taps. onActivityCreated then sizes the window and sends
 * screen tracking, while isLoaded follows the resume and pause state.
 */
package li.yapp.sdk.features.freelayout.view.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.Window
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.appcompat.widget.TintContextWrapper
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.max
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.analytics.constants.AnalyticsCategory
import li.yapp.sdk.core.presentation.extension.executeWithWindowSize
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig
import li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.core.presentation.view.customview.YLAutoCompleteTextView
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.databinding.DialogFreelayoutBinding
import li.yapp.sdk.features.freelayout.data.SearchBarHistoryRepository
import li.yapp.sdk.features.freelayout.domain.usecase.YLFreeLayoutUseCase
import li.yapp.sdk.features.freelayout.view.RecycledViewSingleton
import li.yapp.sdk.features.freelayout.view.YLBioAdapter
import li.yapp.sdk.model.gson.YLAnalyticsEvent
import li.yapp.sdk.model.gson.YLLink
import li.yapp.sdk.model.gson.fragmented.YLBioJSON

@AndroidEntryPoint
class YLFreeLayoutDialog : Hilt_YLFreeLayoutDialog(), YLFreeLayoutViewModel.Callback {
    @Inject
    lateinit var exoPlayerInstancePool: ExoPlayerInstancePool

    @Inject
    lateinit var searchBarHistoryRepository: SearchBarHistoryRepository

    /**
     * Built lazily on first access, and null when the fragment has no activity. The factory passes
     * this dialog as the callback so cell events return here. It wraps the injected history
     * repository, which must already be set at first access.
     */
    private val viewModel: YLFreeLayoutViewModel? by lazy {
        activity?.let {
            ViewModelProvider(
                viewModelStore,
                YLFreeLayoutViewModel.Factory(
                    useCase = YLFreeLayoutUseCase(this.searchBarHistoryRepository),
                    callback = this
                )
            ).get(YLFreeLayoutViewModel::class.java)
        }
    }

    /**
     * Null until onCreateDialog parses the arguments; onActivityCreated and redirect skip their
     * feed work while it is null.
     */
    private var feed: YLBioJSON.Feed? = null
    var adapter: YLBioAdapter? = null
    /**
     * True from resume until pause.
     */
    var isLoaded: Boolean = false

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Without an activity no custom dialog is built, and the default dialog from super is
        // returned instead.
        activity?.let { activity ->
            return Dialog(activity).apply {
                setCanceledOnTouchOutside(true)
                setCanceledOnTouchOutside(false)
                window?.apply {
                    // The window feature has to be requested before setContentView adds content,
                    // or the platform throws.
                    requestFeature(Window.FEATURE_NO_TITLE)
                    setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                }

                // Reads back the JSON that newInstance wrote under ARG_FEED.
                feed = YLGsonUtil.gson().fromJson(arguments?.getString(ARG_FEED), YLBioJSON.Feed::class.java)
                val binding = DialogFreelayoutBinding.inflate(layoutInflater)

                setContentView(binding.root)
                // The root view is widened to the activity's window width once that size is known.
                activity.executeWithWindowSize { windowSize ->
                    val params = binding.root.layoutParams
                    params.width = windowSize.width
                    binding.root.layoutParams = params
                }

                // An existing adapter is reused, so a dialog built again keeps the same adapter
                // instance.
                if (adapter == null) {
                    adapter = YLBioAdapter(context, exoPlayerInstancePool)
                }
                val recyclerView = binding.recyclerView
                // The first entry's category background colours the list, and white is used when
                // the feed has no entries or an empty list.
                val list = feed?.entry?.takeIf { it.isNotEmpty() }
                if (list == null) {
                    recyclerView.setBackgroundColor(Color.WHITE)
                } else {
                    recyclerView.setBackgroundColor(list.first().getCategoryAppearance(recyclerView.context).backgroundColor)
                }

                recyclerView.isVerticalScrollBarEnabled = false
                recyclerView.isHorizontalScrollBarEnabled = false
                // Shares one view pool per context so item views can be reused across recycler
                // views.
                recyclerView.setRecycledViewPool(RecycledViewSingleton.getSharedRecyclerViewPool(recyclerView.context))

                // Items run left to right, wrap into new rows and pack toward the start of each
                // row.
                recyclerView.layoutManager = FlexboxLayoutManager(activity).apply {
                    flexDirection = FlexDirection.ROW
                    flexWrap = FlexWrap.WRAP
                    justifyContent = JustifyContent.FLEX_START
                    recycleChildrenOnDetach = true
                }
                recyclerView.adapter = adapter

                // 縦方向センタリング用
                recyclerView.viewTreeObserver.addOnPreDrawListener(
                    object : ViewTreeObserver.OnPreDrawListener {
                        // Runs only once because it unregisters itself first. The padding is the
                        // parent height minus the recycler's vertical margins minus the last
                        // laid-out child's bottom, halved and floored at 0. For example, 1000 − 40
                        // − 560 gives 200 top and bottom. With no children, the child bottom
                        // counts as 0. Returning true lets the frame draw.
                        override fun onPreDraw(): Boolean {
                            recyclerView.viewTreeObserver.removeOnPreDrawListener(this)

                            val count = binding.recyclerView.childCount
                            val item = if (count > 0) binding.recyclerView.getChildAt(count - 1) else null
                            val parent = recyclerView.parent as? ViewGroup
                            if (parent != null) {
                                // Assumes the recycler sits in a FrameLayout; other layout params
                                // would throw ClassCastException here.
                                val params = recyclerView.layoutParams as FrameLayout.LayoutParams
                                val vMargin = params.topMargin + params.bottomMargin
                                val padding = max((parent.height - vMargin - (item?.bottom ?: 0)) / 2, 0)
                                parent.setPadding(0, padding, 0, padding)
                            }
                            return true
                        }
                    })

                // Cells are submitted only when the feed has entries and the view model exists.
                feed?.entry?.let { entryList ->
                    viewModel?.let { model ->
                        adapter?.submitList(model.makeCells(activity, entryList))
                    }
                }

                binding.composeView.setContent {
                    // dismiss() runs on the fragment's lifecycle scope without state loss, so it
                    // must happen before the state is saved.
                    IconButton(onClick = { lifecycleScope.launch { closeDialog(false) } }) {
                        Icon(imageVector = Icons.Default.Close, contentDescription = null)
                    }
                }
            }
        }
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        savedInstanceState.toString()
        // Once the dialog exists, its window is forced to match the parent's height and the
        // activity window's width.
        val window = dialog?.window
        if (window != null) {
            window.attributes = dialog?.window?.attributes?.apply {
                height = ViewGroup.LayoutParams.MATCH_PARENT
                activity?.executeWithWindowSize { windowSize ->
                    width = windowSize.width
                }
            }
        }

        activity?.let {
            // A missing analytics event is created from the feed title and stored on the feed, so
            // redirect reuses it. The screen is then tracked with that name and the feed id.
            feed?.let { feed ->
                if (feed.analytics == null) {
                    feed.analytics = YLAnalyticsEvent().apply { screenName = feed.title }
                }
                AnalyticsManager.sendScreenTrackingForPopupBio(it, feed.analytics?.screenName, feed.id)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // launchWhenResumed runs the block only while the lifecycle is at least RESUMED.
        lifecycleScope.launchWhenResumed { isLoaded = true }
    }

    override fun onPause() {
        super.onPause()
        runBlocking { isLoaded = false }
    }

    /**
     * Switches to the main dispatcher because dismissal touches views. With allowStateLoss,
     * dismissAllowingStateLoss avoids the IllegalStateException that dismiss() raises after the
     * state is saved.
     */
    internal suspend fun closeDialog(allowStateLoss: Boolean) {
        withContext(Dispatchers.Main) {
            if (allowStateLoss) dismissAllowingStateLoss() else dismiss()
        }
    }

    /**
     * An empty href does nothing. Otherwise the work happens only under YLMainActivity: a
     * stamp-category analytics event sends the prize-detail event first, then the link is
     * redirected.
     */
    override fun redirect(link: YLLink) {
        link.toString()
        if (link.href.isNotEmpty()) {
            runBlocking { }
            (activity as? YLMainActivity)?.let { activity ->
                feed?.let { feed ->
                    if (feed.analytics == null) {
                        feed.analytics = YLAnalyticsEvent().apply { screenName = feed.title }
                    }
                    feed.analytics?.let {
                        if (it.category.contains(AnalyticsCategory.STAMP.value)) {
                            AnalyticsManager.sendEventStampCardPrizeDetail(activity, it)
                        }
                    }
                }
                YLRedirectConfig.from(activity)
                    .fakeEntry(link)
                    .redirect()
            }
        } else {
            runBlocking { }
        }
    }

    /**
     * Unwraps TintContextWrapper so the Activity check sees the real activity. It hides the
     * keyboard using the view's window token, and only if that hid something does it repeat with
     * the application window token.
     */
    override fun hideSoftwareKeyboard(searchView: View) {
        var context = searchView.context
        if (context is TintContextWrapper) {
            context = context.baseContext
        }
        if (context is Activity) {
            val inputManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            if (inputManager.hideSoftInputFromWindow(searchView.windowToken, 0)) {
                inputManager.hideSoftInputFromWindow(searchView.applicationWindowToken, 0)
            }
        }
    }

    /**
     * A focused search field gets a DONE editor action as if the user had pressed it. The keyboard
     * is then hidden for whatever view has focus.
     */
    override fun historyItemClick() {
        activity?.let {
            val currentFocusView = it.currentFocus
            if (currentFocusView is YLAutoCompleteTextView) {
                currentFocusView.onEditorAction(EditorInfo.IME_ACTION_DONE)
            }
            if (currentFocusView != null) {
                hideSoftwareKeyboard(currentFocusView)
            }
        }
    }

    companion object {
        const val TAG = "YLFreeLayoutDialog"
        private const val ARG_FEED = "feed"

        /**
         * The feed goes into the arguments as JSON so it survives fragment recreation;
         * onCreateDialog parses it back.
         */
        fun newInstance(feed: YLBioJSON.Feed): YLFreeLayoutDialog {
            val args = Bundle()
            val gson = YLGsonUtil.gson()
            args.putString(ARG_FEED, gson.toJson(feed))

            val fragment = YLFreeLayoutDialog()
            fragment.arguments = args
            return fragment
        }
    }
}
