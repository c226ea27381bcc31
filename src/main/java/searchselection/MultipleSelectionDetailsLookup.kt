package searchselection

import android.view.MotionEvent
import androidx.recyclerview.selection.ItemDetailsLookup
import androidx.recyclerview.widget.RecyclerView
import li.yapp.sdk.features.valvilia.domain.entity.components.SearchDrillDownInfo
import li.yapp.sdk.features.valvilia.presentation.view.MultipleSelectionItemDetails

/** The row of the multi-select screen under a touch; [EmptyItem] where no row is. */
class MultipleSelectionDetailsLookup(
    private val recyclerView: RecyclerView,
) : ItemDetailsLookup<SearchDrillDownInfo.ListItem>() {
    override fun getItemDetails(e: MotionEvent): ItemDetails<SearchDrillDownInfo.ListItem> {
        val view = recyclerView.findChildViewUnder(e.x, e.y) ?: return EmptyItem
        val holder = recyclerView.getChildViewHolder(view) as? MultipleSelectionViewHolder ?: return EmptyItem
        return MultipleSelectionItemDetails(holder)
    }

    /** The details of no row: a placeholder key at no position, which can't be selected. */
    object EmptyItem : ItemDetails<SearchDrillDownInfo.ListItem>() {
        override fun getPosition(): Int = RecyclerView.NO_POSITION

        override fun getSelectionKey(): SearchDrillDownInfo.ListItem = SearchDrillDownInfo.ListItem("", "")
    }
}
