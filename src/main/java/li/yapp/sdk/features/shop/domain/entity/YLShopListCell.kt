package li.yapp.sdk.features.shop.domain.entity

import androidx.lifecycle.MutableLiveData

/**
 * A row of the shop search list: a shop of a section (favourites, nearest, a prefecture). The
 * section headers between them are [YLShopSectionCell]s.
 */
open class YLShopListCell(
    val id: String = "",
    val name: String = "",
    val info: String = "",
    val prefecture: String = "",
    val sectionType: SectionType = SectionType.Pref,
    val index: Int = 0,
    val isFavorite: Boolean = false,
    val showFavorite: Boolean = false,
    open val designConfig: DesignConfig = DesignConfig(),
    private val callback: Callback? = null,
) {
    enum class SectionType {
        Favorite,
        Nearest,
        Pref,
    }

    interface Callback {
        fun onShopCellClick(cell: YLShopListCell)
    }

    /** The row's colours; the screen sets them from the shop design settings. */
    open class DesignConfig {
        val listBackgroundColor = MutableLiveData<Int>()
        val listBorderColor = MutableLiveData<Int>()
        val listNameColor = MutableLiveData<Int>()
        val listInfoColor = MutableLiveData<Int>()
        val listDistanceColor = MutableLiveData<Int>()
    }

    private var distanceString: String = ""

    fun getDistanceString(): String = distanceString

    fun setDistanceString(value: String) {
        distanceString = value
    }

    fun onShopCellClick() {
        callback?.onShopCellClick(this)
    }

    companion object {
        /** The row of [cell] at [index] of its section. */
        fun convertCell(cell: YLShopCell, index: Int, sectionType: SectionType, callback: Callback): YLShopListCell =
            YLShopListCell(
                id = cell.id,
                name = cell.name,
                info = cell.address,
                prefecture = cell.prefecture,
                sectionType = sectionType,
                index = index,
                isFavorite = cell.isFavorite,
                showFavorite = true,
                callback = callback,
            ).apply {
                setDistanceString(cell.locationDistance?.distanceString.orEmpty())
            }
    }
}
