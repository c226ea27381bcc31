/*
 * Shows the options of one search section, taken from a parcelable info argument, as a
 * multiple-selection list and hands the choice to a view model shared with the parent fragment. A
 * SelectionTracker keyed by list items records the checked options and keeps them across
 * recreation through the saved-state bundle. The adapter asks the tracker whether each row is
 * selected. The OK button and the system back press both call submitSelection, which sends the
 * chosen item ids for the section and pops this fragment.
 */
package li.yapp.sdk.features.valvilia.presentation.view

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.selection.StorageStrategy
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.distinctUntilChangedBy
import li.yapp.sdk.R
import li.yapp.sdk.databinding.FragmentValviLiaSearchMultipleSelectionBinding
import li.yapp.sdk.features.valvilia.domain.entity.components.SearchDrillDownInfo
import li.yapp.sdk.features.valvilia.domain.entity.components.SearchMultipleSelectionInfo
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaSearchViewModel
import searchselection.MultipleSelectionAdapter
import searchselection.MultipleSelectionDetailsLookup
import searchselection.MultipleSelectionKeyProvider

@AndroidEntryPoint
class YLValviLiaSearchMultipleSelectionFragment : Hilt_YLValviLiaSearchMultipleSelectionFragment(R.layout.fragment_ec_connect_search_multiple_selection) {
    companion object {
        private val TAG = YLValviLiaSearchMultipleSelectionFragment::class.simpleName

        private const val BUNDLE_KEY_INFO = "BUNDLE_KEY_INFO"

        /**
         * Stores the info under BUNDLE_KEY_INFO. The lazy info property reads it back with !!, so
         * a fragment created any other way fails on first access.
         */
        fun newInstance(info: SearchMultipleSelectionInfo) =
            YLValviLiaSearchMultipleSelectionFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(BUNDLE_KEY_INFO, info)
                }
            }
    }

    private var binding: FragmentValviLiaSearchMultipleSelectionBinding? = null

    /**
     * The view model is scoped to the parent fragment, so the selection written here reaches the
     * screen that opened this list.
     */
    private val viewModel by viewModels<YLValviLiaSearchViewModel>(ownerProducer = { requireParentFragment() })

    private var selectionTracker: SelectionTracker<SearchDrillDownInfo.ListItem>? = null

    /**
     * Enabled from the start, so while the view exists a back press submits the selection instead
     * of only leaving.
     */
    private val backPressureCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            submitSelection()
        }
    }
    private val info by lazy { requireArguments().getParcelable<SearchMultipleSelectionInfo>(BUNDLE_KEY_INFO)!! }
    /**
     * Reports false until the tracker is built in onViewCreated.
     */
    private val isSelected: (SearchDrillDownInfo.ListItem) -> Boolean = { item ->
        selectionTracker?.isSelected(item) == true
    }
    /**
     * The adapter is held by the fragment, not the view, so it outlives a destroyed view, and its
     * items are cleared before it is attached again. Rows read their data directly from info.list
     * by adapter position.
     */
    private val adapter by lazy {
        MultipleSelectionAdapter(
            infoProvider = { adapterPosition -> info.list[adapterPosition] },
            selectedProvider = { item -> isSelected(item) },
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Drops the binding so the fragment keeps no reference to the destroyed view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Pairs with onRestoreInstanceState below, and both act on the tracker built under the id
        // "selection".
        selectionTracker?.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentValviLiaSearchMultipleSelectionBinding.bind(view).apply {
            info = this@YLValviLiaSearchMultipleSelectionFragment.info
        }

        binding?.toolbar?.let { toolbar ->
            val onNavigationClickListener = View.OnClickListener {
                // Unlike OK and system back, the toolbar arrow and the back label only pop the
                // stack, so setSelectedParam is not called.
                parentFragmentManager.popBackStack()
            }
            val baseDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_left)
            val navigationDrawable =
                baseDrawable?.mutate()?.apply {
                    // mutate gives this drawable its own state, so the tint does not spread to
                    // other users of the same icon.
                    setTint(info.appearance.back.color)
                }
            toolbar.setNavigationIcon(navigationDrawable)
            toolbar.setNavigationOnClickListener(onNavigationClickListener)
            view.findViewById<View>(R.id.back_label)?.setOnClickListener(onNavigationClickListener)
        }

        binding?.list?.apply {
            this@YLValviLiaSearchMultipleSelectionFragment.adapter.items.clear()
            adapter = this@YLValviLiaSearchMultipleSelectionFragment.adapter

            // The tracker is built after the adapter is attached. Parcelable storage lets the
            // selection go into the saved-state bundle.
            selectionTracker = SelectionTracker.Builder(
                "selection",
                this,
                MultipleSelectionKeyProvider(this@YLValviLiaSearchMultipleSelectionFragment.adapter),
                MultipleSelectionDetailsLookup(this),
                StorageStrategy.createParcelableStorage(SearchDrillDownInfo.ListItem::class.java)
            ).withSelectionPredicate(object : SelectionTracker.SelectionPredicate<SearchDrillDownInfo.ListItem>() {
                // The empty placeholder item can never change its selection state.
                override fun canSetStateForKey(key: SearchDrillDownInfo.ListItem, nextState: Boolean): Boolean {
                    return key != MultipleSelectionDetailsLookup.EmptyItem.selectionKey
                }

                override fun canSetStateAtPosition(position: Int, nextState: Boolean): Boolean {
                    return position != MultipleSelectionDetailsLookup.EmptyItem.position
                }

                override fun canSelectMultiple(): Boolean = true
            }).build()

            // The restore has to come after build, because the tracker only exists from this
            // point.
            if (savedInstanceState != null) {
                selectionTracker!!.onRestoreInstanceState(savedInstanceState)
            }
        }

        binding?.let {
            it.clear.setOnClickListener { view ->
                view.post {
                    selectionTracker?.clearSelection()
                }
            }

            it.ok.setOnClickListener {
                submitSelection()
            }
        }

        info.appearance.loading?.color?.let { color ->
            binding?.loading?.apply {
                // The "**" key path matches every layer, so the whole loading animation is drawn
                // in the configured color.
                addValueCallback(KeyPath("**"), LottieProperty.COLOR_FILTER) {
                    PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)
                }
            }
        }

        // Reacts only when the current section or the section list changes. Each change submits
        // info.list from the arguments again, not a list taken from the state.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.uiState.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .distinctUntilChangedBy { Pair(it.currentSectionInfo, it.sections) }
                .collect {
                    adapter.submitList(info.list)
                }
        }

        // Registered with the view lifecycle owner, so the callback stays active until the view is
        // destroyed or submitSelection removes it.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressureCallback)
    }

    private fun submitSelection() {
        // If the tracker was never built, an empty id list is sent.
        val selected = selectionTracker?.selection?.toList() ?: emptyList()
        viewModel.setSelectedParam(
            info.section,
            selected.map { listItem -> listItem.itemId }
        )
        // The callback is removed after popping, so this fragment no longer catches later back
        // presses.
        parentFragmentManager.popBackStack()
        backPressureCallback.remove()
    }
}
