/*
 * Adapts the multi-select choices to a RecyclerView. The row count comes from items, which
 * submitList replaces, but each row's content comes from infoProvider by position, so the two must
 * agree for every position below items.size. Whether a row shows as checked is asked of
 * selectedProvider each time the row is bound.
 */
package searchselection

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import li.yapp.sdk.databinding.ItemValviLiaSearchMultipleSelectionBinding
import li.yapp.sdk.features.valvilia.domain.entity.components.SearchDrillDownInfo

/**
 * The choices of the multi-select screen: the row at a position shows the choice [infoProvider]
 * gives for it, checked while [selectedProvider] says it is selected.
 */
class MultipleSelectionAdapter(
    private val infoProvider: (Int) -> SearchDrillDownInfo.ListItem,
    private val selectedProvider: (SearchDrillDownInfo.ListItem) -> Boolean,
) : RecyclerView.Adapter<MultipleSelectionViewHolder>() {
    val items = ArrayList<SearchDrillDownInfo.ListItem>()

    fun submitList(list: List<SearchDrillDownInfo.ListItem>) {
        items.clear()
        items.addAll(list)
        // Every row is rebound with no item animations, and each bind asks selectedProvider again.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        MultipleSelectionViewHolder(ItemValviLiaSearchMultipleSelectionBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: MultipleSelectionViewHolder, position: Int) {
        val info = infoProvider(position)
        holder.binding.info = info
        holder.binding.setIsSelected(selectedProvider(info))
        // Runs the binding now, so a recycled row never shows its previous choice or check state
        // for a frame.
        holder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int = items.size
}
