package li.yapp.sdk.features.form2.domain.entity.components

import android.content.Context
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import li.yapp.sdk.features.form2.domain.entity.appearance.MarginAppearance

/**
 * A component whose value is chosen from items (a pull-down, a prefecture).
 */
interface SelectComponentInfo : InputComponentInfo {
    val key: String

    override val id: String
        get() = key
    val multipleSelection: Boolean
    override val readonly: Boolean
    val selectionIds: List<String>
    val itemGroups: List<ItemGroup>
    val placeholder: String
    val regulation: Regulation
    val groupStyle: GroupStyle
    val appearance: Appearance

    /** The names of the selected items, in item order, one a line. */
    override fun getDisplayText(context: Context): String =
        itemGroups.flatMap { it.items }
            .filter { it.id in selectionIds }
            .joinToString("\n") { it.name }

    override fun hasValue(): Boolean = selectionIds.isNotEmpty()

    /** A group of items under one [label]. */
    @Parcelize
    data class ItemGroup(
        val label: String,
        val items: List<Item>,
    ) : Parcelable

    /** One choice. */
    @Parcelize
    data class Item(
        val id: String,
        val name: String,
    ) : Parcelable

    /** How many items may be selected: from [min] to [max]. */
    @Parcelize
    data class Regulation(
        val min: Int,
        val max: Int,
    ) : Parcelable

    /** How the groups are shown in the selection sheet. */
    enum class GroupStyle {
        Tab,
        Section,
    }

    @Parcelize
    data class Appearance(
        val margin: MarginAppearance,
    ) : Parcelable
}
