/*
 * Lets the selection library treat a multiple-selection row as one item: its bound list item is
 * the key, and its absolute adapter position is the position.
 */
package li.yapp.sdk.features.valvilia.presentation.view

import android.view.MotionEvent
import androidx.recyclerview.selection.ItemDetailsLookup
import li.yapp.sdk.features.valvilia.domain.entity.components.SearchDrillDownInfo
import searchselection.MultipleSelectionViewHolder

class MultipleSelectionItemDetails(private val holder: MultipleSelectionViewHolder) : ItemDetailsLookup.ItemDetails<SearchDrillDownInfo.ListItem>() {
    override fun getSelectionKey(): SearchDrillDownInfo.ListItem = holder.binding.info

    override fun getPosition(): Int = holder.absoluteAdapterPosition

    /**
     * Any touch anywhere on the row counts as a selection touch.
     */
    override fun inSelectionHotspot(e: MotionEvent): Boolean {
        return true
    }
}
