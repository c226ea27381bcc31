/*
 * Hosts one entry's screen as a child fragment in a full-size frame with id content_fragment, and
 * passes that child's action bar settings on through its own state flows. onCreate registers the
 * child-manager listeners and a back callback that is on only while the child back stack holds
 * entries, so back pops inside the tab first. onViewCreated adds the routed screen once, skipping
 * when a child already fills the frame, and shows an error screen when the router returns null.
 * onContentFragmentChanged replaces the observing job, so only the current child feeds the flows.
 */
package li.yapp.sdk.core.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.activity.OnBackPressedCallback
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxSize
import androidx.fragment.app.Fragment
import android.widget.FrameLayout
import com.google.gson.Gson
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import li.yapp.sdk.R
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.core.presentation.view.composable.ErrorScreen
import li.yapp.sdk.core.presentation.view.interfaces.ActionBarCustomize
import li.yapp.sdk.core.presentation.view.interfaces.observeActionBarCustomize
import li.yapp.sdk.core.presentation.util.YLNavigationBar
import li.yapp.sdk.core.presentation.view.model.ErrorActionType
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.scrollmenu.presentation.view.interfaces.ScrollMenuCustomize
import li.yapp.sdk.model.YLRouteitem
import li.yapp.sdk.model.gson.YLEntry

/**
 * The root of a tab (or a More item, or a scroll-menu page): holds the screen its entry leads to
 * in R.id.content_fragment, with that screen's own back stack. It passes the content screen's
 * navigation bar and scroll-menu swipe settings on as its own.
 *
 * When the entry's screen is not part of the program the app's error screen is shown instead.
 */
open class YLRootFragment : YLFragment(), ActionBarCustomize, ScrollMenuCustomize {

    @JvmField
    var scrollMenuCustomizeJob: Job? = null

    /**
     * Collection from the current content screen; it is cancelled and replaced on each content
     * change.
     */
    private var contentActionBarJob: Job? = null

    /**
     * Starts true, so swiping between scroll-menu pages is allowed until a value of false is
     * emitted.
     */
    val scrollMenuSwipeEnabledState = MutableStateFlow(true)

    private val customActionBarCreatorState = MutableStateFlow(ActionBarCustomize.defaultActionBarCreator)

    private val needsActionBarOverlapState = MutableStateFlow(false)

    /** Back pops this root's own stack (a detail pushed over the tab's screen) before it leaves the tab. */
    private val childBackCallback = object : OnBackPressedCallback(false) {
        // Runs only while enabled, that is while the child stack holds an entry, so a pop always
        // has something to remove.
        override fun handleOnBackPressed() {
            childFragmentManager.popBackStack()
        }
    }

    override val scrollMenuSwipeEnabled get() = scrollMenuSwipeEnabledState

    override val customActionBarCreator get() = customActionBarCreatorState

    override val needsActionBarOverlap get() = needsActionBarOverlapState

    /** The entry this root shows, from the arguments. */
    val entry: YLEntry?
        get() = arguments?.getString(YLRouteitem.ARGUMENT_ENTRY)?.let { Gson().fromJson(it, YLEntry::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Added in onCreate, before onViewCreated commits the first child, so the first attach is
        // also seen.
        childFragmentManager.addFragmentOnAttachListener(ViewCreatedObserver(1, this))
        childFragmentManager.addOnBackStackChangedListener(BackStackChangedListener(1, this))
        // Keeps the callback in step with the child stack: at 0 entries it is disabled and back
        // goes to the activity's other callbacks.
        childFragmentManager.addOnBackStackChangedListener {
            childBackCallback.isEnabled = childFragmentManager.backStackEntryCount > 0
        }
        // With this fragment as lifecycle owner, the callback only takes part while the fragment
        // is started and is removed when it is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, childBackCallback)
        // Sets the starting state, since a restored child stack may already hold entries and the
        // listener only fires on changes.
        childBackCallback.isEnabled = childFragmentManager.backStackEntryCount > 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply {
            // The frame's id is both where the child screen is placed and how it is looked up
            // later.
            id = R.id.content_fragment
            layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A child that is already there, as after re-creation, is kept rather than replaced, so
        // the tab's screen is not reset.
        if (childFragmentManager.findFragmentById(R.id.content_fragment) != null) {
            return
        }
        // The router gets a copy of the arguments, or an empty bundle when there are none, so its
        // changes do not reach this fragment's own arguments.
        val screen = YLRouter.screenFragment(entry, Bundle(arguments ?: Bundle()))
        if (screen != null) {
            // commitNow adds the child before onViewCreated returns; the replace is not added to
            // the back stack, so the back callback stays off.
            childFragmentManager.beginTransaction()
                .replace(R.id.content_fragment, screen)
                .commitNow()
        } else {
            // The error view is added into the empty frame with no child fragment, so reloadData
            // then does nothing.
            showUnavailable(view as ViewGroup)
        }
    }

    /** The content screen changed (created, or back navigation): take over its settings. */
    fun onContentFragmentChanged(fragment: Fragment) {
        // Cancelling first stops the previous screen's collection, so two screens never write into
        // the same flows at once.
        contentActionBarJob?.cancel()
        @Suppress("UNCHECKED_CAST")
        contentActionBarJob = fragment.observeActionBarCustomize(
            FlowCollectFunction(
                2, customActionBarCreatorState, MutableSharedFlow::class.java, "emit",
                "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0,
            ) as suspend ((ViewGroup, List<YLNavigationBar.NavigationBarButtonData>) -> View) -> Unit,
            BooleanEmitFunction(0, needsActionBarOverlapState) as suspend (Boolean) -> Unit,
        )
    }

    private fun showUnavailable(container: ViewGroup) {
        container.addView(
            ComposeView(container.context).apply {
                setContent {
                    ErrorScreen(
                        modifier = Modifier.fillMaxSize(),
                        errorType = ErrorType.UnknownError,
                        type = null,
                    )
                }
            },
        )
    }

    /**
     * Passes the reload on only when the content child is a YLBaseFragment; with no child or
     * another type nothing happens.
     */
    override fun reloadData() {
        (childFragmentManager.findFragmentById(R.id.content_fragment) as? YLBaseFragment)?.reloadData()
    }

    companion object {
        const val TAG = "YLRootFragment"

        /**
         * The given item is changed in place, its clss set to this class, before the fragment is
         * built; the cast fails if getFragment returns another type.
         */
        @JvmStatic
        fun newInstance(item: YLRouteitem): YLRootFragment =
            item.also { it.clss = YLRootFragment::class.java }.getFragment(Bundle()) as YLRootFragment
    }
}
