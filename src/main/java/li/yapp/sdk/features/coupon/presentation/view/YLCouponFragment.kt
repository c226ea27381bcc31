/*
 * Lists the coupons at the url carried in the fragment's entry argument, loading through
 * YLCouponViewModel on first creation. The view model's cells feed an adapter that rebinds every
 * row for each new list. Its error drives an error screen laid over the root view. Tapping a row
 * replaces this fragment with a YLCouponDetailFragment for that coupon and keeps the list on the
 * back stack.
 */
package li.yapp.sdk.features.coupon.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.extension.hideErrorView
import li.yapp.sdk.core.presentation.extension.showErrorView
import li.yapp.sdk.core.presentation.view.model.ErrorActionType
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.databinding.CellCouponListBinding
import li.yapp.sdk.databinding.FragmentCouponBinding
import li.yapp.sdk.features.coupon.domain.YLCoupon
import li.yapp.sdk.features.coupon.domain.YLCouponCell
import li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponViewModel
import li.yapp.sdk.model.YLRouteitem
import li.yapp.sdk.model.gson.YLEntry

/**
 * The coupon list screen (the "coupon" tab): the coupons of the tab's URL, each with its validity
 * or use date; a tap opens the coupon's detail.
 */
class YLCouponFragment : Hilt_YLCouponFragment() {

    val viewModel: YLCouponViewModel by viewModels()

    private var binding: FragmentCouponBinding? = null

    /**
     * Parsed anew from the JSON entry argument on each read: it is the href of the entry's first
     * link, or an empty string when the argument, the link list or the href is missing.
     */
    private val url: String
        get() = arguments?.getString(YLRouteitem.ARGUMENT_ENTRY)
            ?.let { Gson().fromJson(it, YLEntry::class.java) }
            ?.link?.firstOrNull()?.href.orEmpty()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) viewModel.load(url)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentCouponBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        binding.emptyMessage.setText(R.string.coupon_no_coupon)
        binding.list.layoutManager = LinearLayoutManager(inflater.context)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each new view gets a new, empty adapter, which the cells observer fills with the list's
        // current value.
        val adapter = Adapter()
        binding?.list?.adapter = adapter
        viewModel.cells.observe(viewLifecycleOwner) { adapter.submit(it) }
        viewModel.error.observe(viewLifecycleOwner) { error -> showError(error) }
    }

    /** A failed load covers the list with the error screen and its action (reload, or back); a good one removes it. */
    private fun showError(error: Throwable?) {
        // Without a bound ViewGroup root there is nothing to cover, so the call does nothing.
        val root = binding?.root as? ViewGroup ?: return
        if (error == null) {
            hideErrorView(false, root)
            return
        }
        // The error is classified into an ErrorType. ErrorActionType is then built from that type
        // and two callbacks, one reloading the list and one pressing back, for the error screen's
        // action.
        val errorType = ErrorType.fromNetWorkError(error)
        val action = ErrorActionType.fromErrorType(
            errorType,
            { viewModel.reload() },
            { activity?.onBackPressedDispatcher?.onBackPressed() },
        )
        showErrorView(errorType, action, root)
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun reloadData() {
        viewModel.reload()
    }

    /** Opens cell's coupon in place of the list (back returns to it). */
    fun openDetail(cell: YLCouponCell) {
        // A coupon with no detail url has no detail screen, so the tap is ignored.
        if (cell.coupon.detailUrl.isEmpty()) return
        val detail = YLCouponDetailFragment().apply {
            arguments = bundleOf(YLCouponDetailFragment.ARGUMENT_URL to cell.coupon.detailUrl)
        }
        // replace uses this fragment's own id, which is the id of the container it was added to,
        // so the detail takes the list's place. Pressing back pops the transaction and the list
        // returns.
        parentFragmentManager.beginTransaction()
            .replace(id, detail)
            .addToBackStack(null)
            .commit()
    }

    private inner class Adapter : RecyclerView.Adapter<Holder>() {
        private var cells: List<YLCouponCell> = emptyList()

        /**
         * notifyDataSetChanged rebinds every row, because lists are replaced whole without
         * diffing.
         */
        fun submit(cells: List<YLCouponCell>) {
            this.cells = cells
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(CellCouponListBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount(): Int = cells.size

        /**
         * Each view is set for both outcomes because holders are reused and would otherwise keep
         * an earlier coupon's used label, date or mask. Example: after a used coupon is bound, the
         * next available one hides both again.
         */
        override fun onBindViewHolder(holder: Holder, position: Int) {
            val cell = cells[position]
            val b = holder.binding
            b.setCell(cell)
            b.title.text = cell.title
            b.imageTitle.text = cell.coupon.description
            val used = cell.status == YLCoupon.Status.USED
            b.expirationDateLabel.setText(R.string.coupon_expiration_label)
            b.expirationDate.text = cell.coupon.expirationText
            b.expirationUsedLabel.visibility = if (used) View.VISIBLE else View.GONE
            b.expirationUsedDate.visibility = if (used) View.VISIBLE else View.GONE
            b.expirationUsedLabel.setText(R.string.coupon_used_label)
            b.expirationUsedDate.text = cell.coupon.usedText
            b.mask.visibility = if (cell.isMasked) View.VISIBLE else View.GONE
            b.root.setOnClickListener { openDetail(cell) }
        }
    }

    private class Holder(val binding: CellCouponListBinding) : RecyclerView.ViewHolder(binding.root)
}
