package li.yapp.sdk.features.shop.domain.usecase

import android.content.Context
import li.yapp.sdk.R
import li.yapp.sdk.features.shop.domain.entity.YLShopListCell
import li.yapp.sdk.features.shop.domain.entity.YLShopSectionCell

/** Builds the rows of the shop search list: each non-empty section under its header. */
class YLShopListUseCase(
    private val context: Context,
) {
    /**
     * Favourites, then the nearest shops, then the shops of each prefecture in the given order.
     * With a [filter], only the shops whose name or address contains it are kept, and a section
     * left empty loses its header.
     */
    fun createCells(
        favoriteCells: List<YLShopListCell>,
        nearestCells: List<YLShopListCell>,
        prefectureCells: List<YLShopListCell>,
        sectionDesignConfig: YLShopSectionCell.DesignConfig,
        filter: String = "",
    ): List<YLShopListCell> {
        fun List<YLShopListCell>.matching() =
            if (filter.isEmpty()) this else filter { it.name.contains(filter) || it.info.contains(filter) }

        val result = mutableListOf<YLShopListCell>()
        fun addSection(title: String, sectionType: YLShopListCell.SectionType, cells: List<YLShopListCell>) {
            if (cells.isEmpty()) return
            result.add(YLShopSectionCell(title, sectionType, sectionDesignConfig))
            result.addAll(cells)
        }
        addSection(context.getString(R.string.shop_list_section_favorite), YLShopListCell.SectionType.Favorite, favoriteCells.matching())
        addSection(context.getString(R.string.shop_list_section_nearest), YLShopListCell.SectionType.Nearest, nearestCells.matching())
        prefectureCells.matching().groupBy { it.prefecture }.forEach { (prefecture, cells) ->
            addSection(prefecture, YLShopListCell.SectionType.Pref, cells)
        }
        return result
    }
}
