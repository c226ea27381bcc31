/*
 * Shows one reader's history from YLBarcodeReaderHistoryViewModel. onCreateView binds the list,
 * the empty message and both visibilities to the view model's LiveData, then asks it to reload for
 * the key taken from the arguments. Cells go to a RecyclerView adapter that forwards each row tap
 * to its cell's onClick. A newly selected result is opened through
 * YLBarcodeReaderFragment.openResult.
 */
package li.yapp.sdk.features.barcode.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import li.yapp.sdk.databinding.CellBarcodeReaderHistoryBinding
import li.yapp.sdk.databinding.FragmentBarcodeReaderHistoryBinding
import li.yapp.sdk.features.barcode.domain.entity.YLBarcodeReaderHistoryCell
import li.yapp.sdk.features.barcode.presentation.viewmodel.YLBarcodeReaderHistoryViewModel

/**
 * The scan history of one reader (its history key), newest first, or the empty message. A tapped
 * result is opened as a new scan of it is; the back button returns to the reader.
 */
@AndroidEntryPoint
class YLBarcodeReaderHistoryFragment : Hilt_YLBarcodeReaderHistoryFragment() {

    companion object {
        const val ARGS_HISTORY_KEY = "history_key"

        /**
         * Puts the key under ARGS_HISTORY_KEY, the only argument onCreateView reads. A fragment
         * made without arguments makes requireArguments throw there.
         */
        fun newInstance(historyKey: String) =
            YLBarcodeReaderHistoryFragment().apply { arguments = bundleOf(ARGS_HISTORY_KEY to historyKey) }
    }

    /**
     * Scoped to the fragment, not its view, so it outlives view recreation and keeps its last
     * selectedResult.
     */
    private val viewModel: YLBarcodeReaderHistoryViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentBarcodeReaderHistoryBinding.inflate(inflater, container, false)
        val adapter = CellAdapter()
        binding.historyList.layoutManager = LinearLayoutManager(requireContext())
        binding.historyList.adapter = adapter
        binding.backButton.setOnClickListener { parentFragmentManager.popBackStack() }
        viewModel.emptyMessageVisibility.observe(viewLifecycleOwner) { binding.readerHistoryEmptyMessage.visibility = it }
        viewModel.historyListVisibility.observe(viewLifecycleOwner) { binding.historyList.visibility = it }
        viewModel.cells.observe(viewLifecycleOwner) { adapter.cells = it }
        // selectedResult keeps its last value, and a new observer gets it at once. This flag drops
        // that first delivery, so a result tapped before the view was rebuilt is not opened again.
        var staleResult = viewModel.selectedResult.value != null
        viewModel.selectedResult.observe(viewLifecycleOwner) {
            if (staleResult) {
                staleResult = false
                return@observe
            }
            // Runs for each tap, including the same result tapped twice, because setting a
            // LiveData value notifies observers even when it is equal.
            YLBarcodeReaderFragment.openResult(requireActivity(), it)
        }
        // Runs on every onCreateView, so the history reloads whenever the view is rebuilt. A
        // missing key becomes an empty string rather than null.
        viewModel.reloadData(requireArguments().getString(ARGS_HISTORY_KEY).orEmpty())
        return binding.root
    }

    private class CellAdapter : RecyclerView.Adapter<CellAdapter.Holder>() {
        class Holder(val binding: CellBarcodeReaderHistoryBinding) : RecyclerView.ViewHolder(binding.root)

        var cells: List<YLBarcodeReaderHistoryCell> = emptyList()
            set(value) {
                field = value
                /**
                 * Any new list redraws every row, with no diffing between the old and new cells.
                 */
                notifyDataSetChanged()
            }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(CellBarcodeReaderHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = cells.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val cell = cells[position]
            holder.binding.cellBarcodeReaderHistoryTitle.text = cell.result
            // The listener captures this position's cell, so rebinding a recycled holder replaces
            // it with the new cell's action.
            holder.binding.root.setOnClickListener { cell.onClick() }
        }
    }
}
