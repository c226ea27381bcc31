/*
 * Hosts the category picker as a pager with one page per level held in its view model, and it
 * moves to the deepest level each time the levels change. On the first view creation it copies the
 * shop id, tab bar id and selected parameters from the arguments into the view model and starts
 * loading. After that, observers drive the screen: levels rebuild the pages, an error type shows
 * the error view, and a chosen category is posted to the parent manager as a fragment result
 * before the picker pops itself. Child pages reach the same view model through
 * requireParentFragment.
 */
package li.yapp.sdk.features.valvilia.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import li.yapp.sdk.core.presentation.extension.hideErrorView
import li.yapp.sdk.core.presentation.extension.showErrorView
import li.yapp.sdk.core.presentation.view.model.ErrorActionType
import li.yapp.sdk.databinding.FragmentValviLiaCategoryBinding
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaCategoryViewModel

/**
 * The EC category picker, opened from the product list: a pager of category levels
 * (YLValviLiaCategoryChildFragment), the top level first. A chosen category goes back to the
 * list as its search condition ([RESULT_KEY]).
 */
@AndroidEntryPoint
class YLValviLiaCategoryFragment : Hilt_YLValviLiaCategoryFragment() {

    val viewModel: YLValviLiaCategoryViewModel by viewModels()

    var binding: FragmentValviLiaCategoryBinding? = null
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentValviLiaCategoryBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.categoryPager.isLocked = true
        binding.categoryPager.adapter = LevelAdapter()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.levels.observe(viewLifecycleOwner) { levels ->
            val pager = binding?.categoryPager ?: return@observe
            // A change of levels recreates every page (getItemPosition returns POSITION_NONE) and
            // jumps to the last one; for example, three levels show page index 2.
            pager.adapter?.notifyDataSetChanged()
            pager.currentItem = levels.size - 1
        }
        viewModel.errorType.observe(viewLifecycleOwner) { type ->
            if (type != null) {
                showErrorView(type, ErrorActionType.fromErrorType(type, { reloadData() }, { activity?.onBackPressed() }))
            }
        }
        viewModel.chosen.observe(viewLifecycleOwner) { category ->
            parentFragmentManager.setFragmentResult(RESULT_KEY, bundleOf(RESULT_PARAMS to arrayListOf(category.queryParam)))
            parentFragmentManager.popBackStack()
        }
        // Loads only while the view model has no levels, so a view recreated on return or rotation
        // keeps the levels already opened.
        if (viewModel.levels.value == null) {
            val arguments = requireArguments()
            viewModel.shopId = arguments.getString(ARG_SHOP_ID).orEmpty()
            viewModel.tabBarId = arguments.getString(ARG_TAB_BAR_ID).orEmpty()
            // Missing arguments become empty strings or an empty list rather than null.
            viewModel.selectedParams = arguments.getStringArrayList(ARG_SELECTED).orEmpty()
            viewModel.load()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun reloadData() {
        hideErrorView(false)
        viewModel.load()
    }

    /** A page per level opened. */
    private inner class LevelAdapter : FragmentStatePagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        /**
         * Null levels give zero pages, so the pager stays empty until the first load posts.
         */
        override fun getCount(): Int = viewModel.levels.value.orEmpty().size

        override fun getItem(position: Int): Fragment = YLValviLiaCategoryChildFragment.newInstance(position)

        /**
         * POSITION_NONE makes notifyDataSetChanged destroy and recreate every page, so each child
         * rebuilds from the current levels.
         */
        override fun getItemPosition(item: Any): Int = POSITION_NONE
    }

    companion object {
        /** The fragment result the product list searches by: [RESULT_PARAMS], the query parameters chosen. */
        const val RESULT_KEY = "li.yapp.sdk.valvilia.SEARCH"
        const val RESULT_PARAMS = "params"

        private const val ARG_SHOP_ID = "shopId"
        private const val ARG_TAB_BAR_ID = "tabBarId"
        private const val ARG_SELECTED = "selected"

        fun newInstance(shopId: String, tabBarId: String, selectedParams: List<String>) = YLValviLiaCategoryFragment().apply {
            // Stored as an ArrayList so the bundle can hold the selected parameters as a string
            // list.
            arguments = bundleOf(ARG_SHOP_ID to shopId, ARG_TAB_BAR_ID to tabBarId, ARG_SELECTED to ArrayList(selectedParams))
        }
    }
}
