/*
 * Shows the search conditions as a column of tappable rows, each labelled with its title and the
 * names of its chosen items. It returns the chosen parameters to the product list as a fragment
 * result. The view model holds the loaded sections and the selection, and the fragment redraws
 * every row from each state it collects. Tapping a row tells the view model which section is open,
 * then stacks the multi-select screen over this one. The apply button sends the parameters and
 * pops this screen.
 */
package li.yapp.sdk.features.valvilia.presentation.view

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.extension.hideErrorView
import li.yapp.sdk.core.presentation.extension.showErrorView
import li.yapp.sdk.core.presentation.view.model.ErrorActionType
import li.yapp.sdk.databinding.FragmentValviLiaSearchTopBinding
import li.yapp.sdk.features.valvilia.domain.entity.components.SearchDrillDownInfo
import li.yapp.sdk.features.valvilia.domain.entity.components.SearchMultipleSelectionInfo
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaSearchViewModel

/**
 * The EC product search, opened from the product list: a row per condition (its name and the
 * choices made), which opens the multi-select screen of its choices, and the search button that
 * hands the choices back to the list ([YLValviLiaCategoryFragment.RESULT_KEY]).
 */
@AndroidEntryPoint
class YLValviLiaSearchFragment : Hilt_YLValviLiaSearchFragment() {

    /**
     * Scoped to this fragment, so the state outlives view recreation; onViewCreated relies on that
     * to skip reloading.
     */
    val viewModel: YLValviLiaSearchViewModel by viewModels()

    /**
     * Non-null only between onCreateView and onDestroyView, so showSections draws nothing while no
     * view exists.
     */
    var binding: FragmentValviLiaSearchTopBinding? = null
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentValviLiaSearchTopBinding.inflate(inflater, container, false)
        this.binding = binding
        // With no apply button in the layout, the safe call leaves no click handler, so the screen
        // cannot return a result.
        binding.root.findViewById<View>(R.id.valvilia_search_apply)?.setOnClickListener { handleCallback() }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collects only while the view is at least STARTED and starts again on each restart, so
        // the rows are rebuilt from the current state.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { state ->
                    state.errorType?.let { type ->
                        showErrorView(type, ErrorActionType.fromErrorType(type, { reloadData() }, { activity?.onBackPressed() }))
                    }
                    // Runs even when an error is shown, so rows already loaded stay visible under
                    // the error view.
                    showSections(state)
                }
            }
        }
        // Loads only on first display; a view recreated later keeps the sections the view model
        // already holds. requireArguments throws unless the instance came from newInstance, and a
        // missing key gives an empty id.
        if (viewModel.uiState.value.sections.isEmpty()) {
            viewModel.shopId = requireArguments().getString(ARG_SHOP_ID).orEmpty()
            viewModel.tabBarId = requireArguments().getString(ARG_TAB_BAR_ID).orEmpty()
            viewModel.load()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * The retry action of the error view hides the error first, so a later failure can show a new
     * one.
     */
    override fun reloadData() {
        hideErrorView(false)
        viewModel.load()
    }

    private fun showSections(state: YLValviLiaSearchViewModel.UiState) {
        // Every row is removed and rebuilt, so a change in the selection shows on the next state.
        val rows = binding?.root?.findViewById<LinearLayout>(R.id.valvilia_search_sections) ?: return
        rows.removeAllViews()
        state.sections.forEach { section ->
            val chosen = state.selected[section.section].orEmpty()
            // Names follow the order of section.list, not the order of choosing; e.g. a list of
            // Red and Blue with only Blue chosen gives "Blue".
            val names = section.list.filter { it.itemId in chosen }.joinToString(", ") { it.name }
            rows.addView(TextView(rows.context).apply {
                // With nothing chosen, the row shows only the title; otherwise it shows, e.g.,
                // "Color: Blue".
                text = if (names.isEmpty()) section.title else "${section.title}: $names"
                // Converts 16dp to pixels; at density 2.0 that is 32px on each side.
                val pad = (16 * resources.displayMetrics.density).toInt()
                setPadding(pad, pad, pad, pad)
                setOnClickListener { openSection(section) }
            })
        }
    }

    /** Shows the choices of [section] over this screen. */
    private fun openSection(section: SearchDrillDownInfo) {
        // Tells the view model first which section the multi-select screen edits.
        viewModel.openSection(section)
        val appearance = viewModel.appearance
        val info = SearchMultipleSelectionInfo(
            section.section, section.title, section.list,
            SearchMultipleSelectionInfo.Appearance(SearchMultipleSelectionInfo.Color(appearance?.back?.color ?: Color.BLACK), null),
        )
        // Added over the container and put on the back stack, so Back removes only the
        // multi-select screen.
        childFragmentManager.beginTransaction()
            .add(R.id.valvilia_search_container, YLValviLiaSearchMultipleSelectionFragment.newInstance(info))
            .addToBackStack(null)
            .commit()
    }

    /** Searches the product list by the choices made. */
    fun handleCallback() {
        // The parameters are copied into an ArrayList so that bundleOf can store them under the
        // list screen's result key.
        parentFragmentManager.setFragmentResult(
            YLValviLiaCategoryFragment.RESULT_KEY,
            bundleOf(YLValviLiaCategoryFragment.RESULT_PARAMS to ArrayList(viewModel.searchParam().params)),
        )
        // Leaves the search after handing over the result, returning to the list that listens for
        // it.
        parentFragmentManager.popBackStack()
    }

    companion object {
        private const val ARG_SHOP_ID = "shopId"
        private const val ARG_TAB_BAR_ID = "tabBarId"

        /**
         * The only way to set the shop and tab ids that onViewCreated reads.
         */
        fun newInstance(shopId: String, tabBarId: String) = YLValviLiaSearchFragment().apply {
            arguments = bundleOf(ARG_SHOP_ID to shopId, ARG_TAB_BAR_ID to tabBarId)
        }
    }
}
