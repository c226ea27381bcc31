/*
 * Shows free layout cells through ListAdapter. Each cell's itemViewType is used directly as the
 * layout resource to inflate with data binding, so one holder class serves every kind. Every
 * holder gets the same ExoPlayer pool. Only items that are YLBioCell are bound; any other
 * BaseViewCell is left unbound.
 */
package li.yapp.sdk.features.freelayout.view

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool
import li.yapp.sdk.features.freelayout.BaseViewCell
import li.yapp.sdk.features.freelayout.data.YLBioCell

/** The cells of a free layout, each in the layout its kind names (its view type). */
class YLBioAdapter(
    context: Context,
    private val exoPlayerInstancePool: ExoPlayerInstancePool,
) : ListAdapter<BaseViewCell<Any>, YLBioViewHolder>(DIFF) {
    private val inflater = LayoutInflater.from(context)

    /**
     * The view type is also a layout resource id, which onCreateViewHolder inflates as it is.
     */
    override fun getItemViewType(position: Int): Int = getItem(position).itemViewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): YLBioViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, viewType, parent, false)
        return YLBioViewHolder(binding, exoPlayerInstancePool)
    }

    override fun onBindViewHolder(holder: YLBioViewHolder, position: Int) {
        (getItem(position) as? YLBioCell)?.let(holder::bind)
    }

    private companion object {
        /**
         * Items match only when they are the same instance, so a rebuilt list of equal cells is
         * diffed as removals and insertions rather than updates.
         */
        val DIFF = object : DiffUtil.ItemCallback<BaseViewCell<Any>>() {
            override fun areItemsTheSame(oldItem: BaseViewCell<Any>, newItem: BaseViewCell<Any>) = oldItem === newItem

            override fun areContentsTheSame(oldItem: BaseViewCell<Any>, newItem: BaseViewCell<Any>) = oldItem == newItem
        }
    }
}
