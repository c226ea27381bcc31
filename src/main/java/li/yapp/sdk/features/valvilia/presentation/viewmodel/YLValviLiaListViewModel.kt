package li.yapp.sdk.features.valvilia.presentation.viewmodel

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.favorite.domain.usecase.FavoriteUseCase
import li.yapp.sdk.features.valvilia.domain.entity.appearance.Appearance
import li.yapp.sdk.features.valvilia.domain.usecase.GetValviLiaAppearanceUseCase
import li.yapp.sdk.features.valvilia.domain.usecase.YLValviLiaListUseCase
import li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaCell
import li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaSearchParam
import vd.LoadListAppearance
import vd.LoadListFavoriteIds
import vd.LoadSearchGoodsList

/**
 * The EC product list of one tab ([tabBarId]) of the shop whose API is at [shopId]: the first page
 * with the tab's appearance and the user's favourites, then the next pages as the list is
 * scrolled (vd.LoadSearchGoodsList), searched by [nowSearchParam].
 */
class YLValviLiaListViewModel(
    application: Application,
    val useCase: YLValviLiaListUseCase,
    val appearanceUseCase: GetValviLiaAppearanceUseCase,
    val favoriteUseCase: FavoriteUseCase,
) : AndroidViewModel(application), YLValviLiaCell.Callback {

    /** What the view model asks of its screen. */
    interface Callback {
        fun showErrorSnackbar(errorType: ErrorType)

        fun showErrorScreen(errorType: ErrorType)

        fun openDetail(cell: YLValviLiaCell)
    }

    lateinit var analyticsCallback: Callback

    var shopId: String = ""
    var tabBarId: String = ""

    /** The tab's appearance, once loaded. */
    var appearance: Appearance? = null

    val nowSearchParam = MutableStateFlow(YLValviLiaSearchParam())

    /** The last page asked for (from 1). */
    var page: Int = 1

    /** Whether the backend has a page after the first. */
    var hasNext: Boolean = false

    /** A page is on its way. */
    @Volatile
    var isLoading: Boolean = false

    /** The favourite ids of the user, as loaded with the first page. */
    var favoriteIds: List<String> = emptyList()

    val cellCallback: YLValviLiaCell.Callback = this

    val productListLiveData = MutableLiveData<List<YLValviLiaCell>>()
    val productListCells: LiveData<List<YLValviLiaCell>> = productListLiveData

    /** Shows the first page of the tab's products. */
    fun start(shopId: String, tabBarId: String) {
        this.shopId = shopId
        this.tabBarId = tabBarId
        reloadData()
    }

    /** Loads the first page again with the current conditions. */
    fun reloadData() {
        page = 1
        isLoading = true
        viewModelScope.launch(Dispatchers.IO) {
            LoadListAppearance(this@YLValviLiaListViewModel).onSuccess { appearance = it }
            favoriteIds = LoadListFavoriteIds(this@YLValviLiaListViewModel).getOrNull()?.get().orEmpty()
            val param = listOf(nowSearchParam.value.getStringParam(), "page=$page")
                .filter { it.isNotEmpty() }.joinToString("&")
            useCase.searchGoodsList(shopId, tabBarId, param, cellCallback).onSuccess {
                val data = it.get()
                hasNext = data.hasNext
                productListLiveData.postValue(mergeFavoriteToProductListCells(data.ylValviLiaCells, favoriteIds))
                isLoading = false
            }.onFailure {
                Log.e(TAG, "reloadData: $it")
                withContext(Dispatchers.Main) {
                    analyticsCallback.showErrorScreen(ErrorType.fromNetWorkError(it))
                }
            }
        }
    }

    /** Asks for the next page, unless one is on its way or the list has no more. */
    fun loadNextPage() {
        if (isLoading || !hasNext) return
        isLoading = true
        page += 1
        viewModelScope.launch(Dispatchers.IO) {
            LoadSearchGoodsList(this@YLValviLiaListViewModel)
        }
    }

    /** Marks each cell whose favourite id the user saved. */
    fun mergeFavoriteToProductListCells(cells: List<YLValviLiaCell>, favoriteIds: List<String>): List<YLValviLiaCell> =
        cells.onEach { it.isFavorite = favoriteIds.contains(it.favoriteId) }

    /** Saves or removes a favourite; on success the cells follow and [onChanged] runs. */
    fun changeFavoriteStatus(favoriteId: String, isFavorite: Boolean, onChanged: () -> Any?) {
        viewModelScope.launch {
            favoriteUseCase.setFavorite(favoriteId, isFavorite).onSuccess {
                favoriteIds = if (isFavorite) favoriteIds + favoriteId else favoriteIds - favoriteId
                productListCells.value?.filter { it.favoriteId == favoriteId }?.forEach { it.isFavorite = isFavorite }
                onChanged()
            }.onFailure {
                analyticsCallback.showErrorSnackbar(ErrorType.fromNetWorkError(it))
            }
        }
    }

    override fun onCellClick(cell: YLValviLiaCell) {
        analyticsCallback.openDetail(cell)
    }

    companion object {
        const val TAG = "YLValviLiaListViewModel"
    }
}
