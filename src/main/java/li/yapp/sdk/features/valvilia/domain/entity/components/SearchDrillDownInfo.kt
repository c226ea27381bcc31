package li.yapp.sdk.features.valvilia.domain.entity.components

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A condition of the EC product search that opens its own list of choices ([section] names it,
 * [title] is shown): each [ListItem] is one choice, [ListItem.itemId] the query parameter it adds.
 */
@Parcelize
data class SearchDrillDownInfo(
    val section: String,
    val title: String,
    val list: List<ListItem>,
) : Parcelable {
    @Parcelize
    data class ListItem(
        val itemId: String,
        val name: String,
    ) : Parcelable
}
