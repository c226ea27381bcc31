package li.yapp.sdk.features.valvilia.domain.entity.components

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the multi-select screen shows of one search condition ([section]): its [title], its
 * choices and how its back button and loading animation are coloured.
 */
@Parcelize
data class SearchMultipleSelectionInfo(
    val section: String,
    val title: String,
    val list: List<SearchDrillDownInfo.ListItem>,
    val appearance: Appearance,
) : Parcelable {
    @Parcelize
    data class Appearance(val back: Color, val loading: Color?) : Parcelable

    @Parcelize
    data class Color(val color: Int) : Parcelable
}
