package history

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import li.yapp.sdk.R
import li.yapp.sdk.databinding.ItemValviLiaFreeWordSearchHistoryBinding

/** The free-word search history: a row a keyword, the latest first; a tap hands the keyword to [onClick]. */
class HistoryAdapter(
    private val onClick: (String) -> Unit,
) : RecyclerView.Adapter<HistoryAdapter.ViewHolder>() {

    /** The keywords shown; replaced in place by the screen. */
    val items = ArrayList<String>()

    class ViewHolder(val binding: ItemValviLiaFreeWordSearchHistoryBinding) : RecyclerView.ViewHolder(binding.root) {
        val keyword: TextView = binding.root.findViewById(R.id.keyword)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemValviLiaFreeWordSearchHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val keyword = items[position]
        holder.keyword.text = keyword
        holder.itemView.setOnClickListener { onClick(keyword) }
    }

    override fun getItemCount(): Int = items.size
}
