/*
 * Keeps the data for a shop list screen. setCells turns up to three shop lists (favorite, nearest,
 * prefecture) into YLShopListCell rows, stores each section, and puts the merged list from
 * useCase.createCells into cells. filter rebuilds that merged list from the stored sections, so it
 * only shows shops after setCells has run. Cell clicks come in through YLShopListCell.Callback
 * and, like cancel clicks, go on to callback. setDesignConfig pushes colors into designConfig and
 * into sectionDesignConfig, which createCells receives.
 */
package li.yapp.sdk.features.shop.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import li.yapp.sdk.features.shop.domain.entity.YLShopCell
import li.yapp.sdk.features.shop.domain.entity.YLShopData
import li.yapp.sdk.features.shop.domain.entity.YLShopListCell
import li.yapp.sdk.features.shop.domain.entity.YLShopSectionCell
import li.yapp.sdk.features.shop.domain.usecase.YLShopListUseCase

internal class YLShopListViewModel(
    val useCase: YLShopListUseCase
) : ViewModel(), YLShopListCell.Callback {
    val cells = MutableLiveData<List<YLShopListCell>>()
    val designConfig = DesignConfig()
    val sectionDesignConfig = YLShopSectionCell.DesignConfig()

    // section cells 保持用
    private var favoriteCells = listOf<YLShopListCell>()
    private var nearestCells = listOf<YLShopListCell>()
    private var prefectureCells = listOf<YLShopListCell>()

    /**
     * When no callback is set, shop and cancel clicks are dropped.
     */
    var callback: CallBack? = null

    interface CallBack {
        fun onShopCellClick(cell: YLShopListCell)
        fun onCancelClick()
    }

    /**
     * The six LiveData colors can be observed. The two section colors are plain fields that start
     * at 0, so nothing is notified when they change.
     */
    data class DesignConfig(
        val contentBackgroundColor: MutableLiveData<Int> = MutableLiveData(),
        val searchBarBackgroundColor: MutableLiveData<Int> = MutableLiveData(),
        val searchBarButtonColor: MutableLiveData<Int> = MutableLiveData(),
        val searchBarIconColor: MutableLiveData<Int> = MutableLiveData(),
        val searchBarTextBoxColor: MutableLiveData<Int> = MutableLiveData(),
        val cancelButtonTextColor: MutableLiveData<Int> = MutableLiveData(),
        var sectionBackgroundColor: Int = 0,
        var sectionTextColor: Int = 0
    )

    /**
     * create ignores modelClass and always builds a YLShopListViewModel. The unchecked cast only
     * works when that class is the one requested.
     */
    class Factory(
        private val useCase: YLShopListUseCase
    ) : ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            modelClass.toString()
            return YLShopListViewModel(useCase) as T
        }

        companion object
    }

    override fun onShopCellClick(cell: YLShopListCell) {
        cell.toString()
        callback?.onShopCellClick(cell)
    }

    fun onCancelClick() {
        callback?.onCancelClick()
    }

    /**
     * setup: CellをListCellに変換して[cells] に設定する
     */
    fun setCells(
        favoriteSectionCells: List<YLShopCell>?,
        nearestSectionCells: List<YLShopCell>?,
        prefSectionCells: List<YLShopCell>?
    ) {
        // A null argument keeps that section's earlier cells. An empty list clears the section.
        cells.toString()
        // fav cells 作成
        favoriteSectionCells?.also { cs ->
            favoriteCells = cs.mapIndexed { index, cell ->
                YLShopListCell.convertCell(cell, index, YLShopListCell.SectionType.Favorite, this)
            }
        }
        // nearest cells 作成
        nearestSectionCells?.also { cs ->
            nearestCells = cs.mapIndexed { index, cell ->
                YLShopListCell.convertCell(cell, index, YLShopListCell.SectionType.Nearest, this)
            }
        }
        // pref cells 作成
        prefSectionCells?.also { cs ->
            // index restarts for each prefecture group
            var index = 0
            var prefecture = ""
            prefectureCells = cs.map { cell ->
                if (prefecture != cell.prefecture) {
                    prefecture = cell.prefecture
                    index = 0
                } else {
                    index++
                }
                YLShopListCell.convertCell(cell, index, YLShopListCell.SectionType.Pref, this)
                    .apply {
                        // Prefecture rows get an empty distance string, so they show no distance.
                        setDistanceString("")
                    }

            }
        }
        // 画面用のcellsArray 作成
        cells.value = useCase.createCells(
            favoriteCells,
            nearestCells,
            prefectureCells,
            sectionDesignConfig
        )
    }

    /**
     * 画面用のcellsArrayの変更
     * @param filter 変更する条件
     */
    fun filter(filter: String) {
        // This uses the stored sections. Before setCells runs, they are all empty lists.
        cells.value = useCase.createCells(
            favoriteCells,
            nearestCells,
            prefectureCells,
            sectionDesignConfig,
            filter
        )
    }

    fun setDesignConfig(designConfig: YLShopData.DesignConfig) {
        this.designConfig.apply {
            contentBackgroundColor.value = designConfig.contentBackgroundColor
            searchBarBackgroundColor.value = designConfig.searchBarBackgroundColor
            searchBarButtonColor.value = designConfig.searchBarButtonColor
            searchBarIconColor.value = designConfig.searchBarIconColor
            searchBarTextBoxColor.value = designConfig.searchBarTextBoxColor
            cancelButtonTextColor.value = designConfig.cancelButtonTextColor
            // Section colors are written both here as plain ints and below as LiveData in
            // sectionDesignConfig. The LiveData instance is the one passed to createCells.
            sectionBackgroundColor = designConfig.sectionBackgroundColor
            sectionTextColor = designConfig.sectionTextColor
        }
        sectionDesignConfig.apply {
            sectionBackgroundColor.value = designConfig.sectionBackgroundColor
            sectionTextColor.value = designConfig.sectionTextColor
        }
    }

    companion object
}
