/*
 * Shows one level of the category picker as a list of category cells. It reads its level index
 * from the arguments and takes that level's title and categories from the picker's view model,
 * which it shares with the parent fragment. A cell is marked selected when its category's query
 * parameter is among the picker's selected parameters. Tapping a cell hands the category to the
 * picker's open. The back button pops the whole picker at level 0 and otherwise asks the picker to
 * step back one level.
 */
package li.yapp.sdk.features.valvilia.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import li.yapp.sdk.databinding.CellValviLiaCategoryChildBinding
import li.yapp.sdk.databinding.FragmentValviLiaCategoryChildBinding
import li.yapp.sdk.features.valvilia.domain.entity.components.QueryParamInfo
import li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaCategoryChildCell
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaCategoryChildViewModel
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaCategoryViewModel

/**
 * A level of the EC category picker (a page of YLValviLiaCategoryFragment): its title, a back
 * button and its categories; the categories the list is searched by show as selected.
 */
@AndroidEntryPoint
class YLValviLiaCategoryChildFragment : Hilt_YLValviLiaCategoryChildFragment() {

    /**
     * Scoped to the parent fragment, so every page reads the same levels, appearance and selected
     * parameters that YLValviLiaCategoryFragment loads.
     */
    private val pickerViewModel: YLValviLiaCategoryViewModel by viewModels(ownerProducer = { requireParentFragment() })

    var binding: FragmentValviLiaCategoryChildBinding? = null
        private set

    /**
     * Index into the picker's levels; requireArguments throws if the fragment was made without
     * newInstance.
     */
    private val level: Int get() = requireArguments().getInt(ARG_LEVEL)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentValviLiaCategoryChildBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each early return here and below leaves the view empty: no binding, no appearance yet,
        // or no level at this index (for example index 2 when levels holds two entries).
        val binding = binding ?: return
        val appearance = pickerViewModel.appearance ?: return
        val pageLevel = pickerViewModel.levels.value?.getOrNull(level) ?: return
        // Built through a factory because the child view model takes the appearance as a
        // constructor argument; it is scoped to this fragment, so a later view creation gets the
        // existing instance back and the initializer does not run again.
        val viewModel = ViewModelProvider(this, viewModelFactory {
            initializer { YLValviLiaCategoryChildViewModel(appearance) }
        })[YLValviLiaCategoryChildViewModel::class.java]
        viewModel.categoryTitle.value = pageLevel.title
        viewModel.backClick.observe(viewLifecycleOwner) {
            // Level 0 is the top page, so backing out there pops the picker fragment itself from
            // its parent's manager; deeper levels step back inside the picker.
            if (level == 0) requireParentFragment().parentFragmentManager.popBackStack() else pickerViewModel.back()
        }
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        binding.list.layoutManager = LinearLayoutManager(requireContext())
        // Selection state is worked out once here from selectedParams; this fragment does not
        // update it afterwards.
        binding.list.adapter = CategoryAdapter(pageLevel.categories.map { category ->
            YLValviLiaCategoryChildCell(
                requireContext().applicationContext, appearance, category,
                MutableLiveData(category.queryParam in pickerViewModel.selectedParams),
            )
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped with the view.
        binding = null
    }

    private inner class CategoryAdapter(private val cells: List<YLValviLiaCategoryChildCell>) :
        RecyclerView.Adapter<CategoryAdapter.Holder>() {
        inner class Holder(val binding: CellValviLiaCategoryChildBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(CellValviLiaCategoryChildBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val cell = cells[position]
            /**
             * Each cell's bindings follow the view's lifecycle, so they stop updating once the
             * view is destroyed.
             */
            holder.binding.lifecycleOwner = viewLifecycleOwner
            holder.binding.setCell(cell)
            /**
             * Binds at once, so a recycled row does not briefly show the previous cell.
             */
            holder.binding.executePendingBindings()
            holder.binding.root.setOnClickListener { open(cell.category) }
        }

        override fun getItemCount(): Int = cells.size
    }

    private fun open(category: QueryParamInfo.Category) {
        pickerViewModel.open(category)
    }

    companion object {
        private const val ARG_LEVEL = "level"

        /**
         * The level is the page position that the picker's pager passes in.
         */
        fun newInstance(level: Int) = YLValviLiaCategoryChildFragment().apply { arguments = bundleOf(ARG_LEVEL to level) }
    }
}
