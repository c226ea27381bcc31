package searchselection

import androidx.recyclerview.widget.RecyclerView
import li.yapp.sdk.databinding.ItemValviLiaSearchMultipleSelectionBinding

/** A row of the multi-select screen's list. */
class MultipleSelectionViewHolder(val binding: ItemValviLiaSearchMultipleSelectionBinding) : RecyclerView.ViewHolder(binding.root)
