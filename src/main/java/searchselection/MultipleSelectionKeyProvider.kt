package searchselection

import androidx.recyclerview.selection.ItemKeyProvider
import li.yapp.sdk.features.valvilia.domain.entity.components.SearchDrillDownInfo

/** The selection key of a row of the multi-select screen is its choice. */
class MultipleSelectionKeyProvider(
    private val adapter: MultipleSelectionAdapter,
) : ItemKeyProvider<SearchDrillDownInfo.ListItem>(SCOPE_MAPPED) {
    override fun getKey(position: Int): SearchDrillDownInfo.ListItem? = adapter.items.getOrNull(position)

    override fun getPosition(key: SearchDrillDownInfo.ListItem): Int = adapter.items.indexOf(key)
}
