/*
 * Builds one page of the input pager from the components the shared Form2ViewModel gives for the
 * page's position. The view is a bare RecyclerView, and each component becomes a row item bound to
 * the same view model and to the view lifecycle. The page index travels only in the arguments set
 * by newInstance. When the pager's lifecycle observer sees the page resume, onSelected tells the
 * view model which page is current.
 */
package li.yapp.sdk.features.form2.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import li.yapp.sdk.features.form2.domain.entity.components.InputAddressComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputDateComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputSelectComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputTextComponentInfo
import li.yapp.sdk.features.form2.presentation.view.item.input.InputAddressComponentItem
import li.yapp.sdk.features.form2.presentation.view.item.input.InputDateComponentItem
import li.yapp.sdk.features.form2.presentation.view.item.input.InputSelectComponentItem
import li.yapp.sdk.features.form2.presentation.view.item.input.InputTextComponentItem
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel

/**
 * One input page of the form's input pager: a list of its components' inputs, each showing the
 * value entered so far.
 */
class Form2InputPageFragment : Fragment() {

    /** The page index from the arguments. */
    val position: Int
        get() = requireArguments().getInt(ARG_POSITION)

    /** [Form2ViewModel] of the fragment that holds the pager. */
    val viewModel: Form2ViewModel by lazy {
        // Looks two fragments up, past the pager, to the host that keeps Form2ViewModel, so every
        // page shares that one instance; this throws IllegalStateException if either parent is
        // missing.
        ViewModelProvider(requireParentFragment().requireParentFragment())[Form2ViewModel::class.java]
    }

    /**
     * The view is built in code with no layout file; onViewCreated casts it back to RecyclerView,
     * so the two must stay in step.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            layoutManager = LinearLayoutManager(inflater.context)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Components of any other kind map to null, and mapNotNull drops them, so they get no row;
        // rows keep the order the view model returns.
        val items: List<Item<*>> = viewModel.pageComponents(position).mapNotNull { info ->
            when (info) {
                is InputTextComponentInfo -> InputTextComponentItem(info, viewModel, viewLifecycleOwner)
                is InputSelectComponentInfo -> InputSelectComponentItem(info, viewModel, viewLifecycleOwner)
                is InputAddressComponentInfo -> InputAddressComponentItem(info, viewModel, viewLifecycleOwner)
                is InputDateComponentInfo -> InputDateComponentItem(info, viewModel, viewLifecycleOwner)
                else -> null
            }
        }
        (view as RecyclerView).adapter = GroupAdapter<GroupieViewHolder>().apply { update(items) }
    }

    /** Called when the pager shows this page: it becomes the view model's current page. */
    fun onSelected() {
        // The observer added by the pager adapter calls this once the page resumes and then
        // removes itself, so each observer calls it only once.
        viewModel.onPageSelected(position)
    }

    companion object {
        private const val ARG_POSITION = "position"

        /**
         * The position getter reads this with requireArguments, so a page made without newInstance
         * throws.
         */
        fun newInstance(position: Int) = Form2InputPageFragment().apply {
            arguments = Bundle().apply {
                putInt(ARG_POSITION, position)
            }
        }
    }
}
