package li.yapp.sdk.features.valvilia.presentation.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.valvilia.data.YLValviLiaSearchRepository
import li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchSelectionAppearance
import li.yapp.sdk.features.valvilia.domain.entity.components.QueryParamInfo
import li.yapp.sdk.features.valvilia.domain.usecase.GetValviLiaAppearanceUseCase
import li.yapp.sdk.features.valvilia.domain.usecase.YLValviLiaListUseCase
import li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaSearchParam

/**
 * The EC category picker of the tab ([tabBarId]) of the shop whose API is at [shopId]: the
 * shop's category tree, shown a level at a time. A tap on a category with sub-categories opens
 * the next level, asked of the server; a tap on a leaf chooses it ([chosen]) for the product list.
 */
class YLValviLiaCategoryViewModel(
    application: Application,
    val useCase: YLValviLiaListUseCase,
    val appearanceUseCase: GetValviLiaAppearanceUseCase,
    val searchRepository: YLValviLiaSearchRepository,
) : AndroidViewModel(application) {

    /** One level of the picker: its title and its categories. */
    data class Level(val title: String, val categories: List<QueryParamInfo.Category>)

    var shopId: String = ""
    var tabBarId: String = ""

    /** The query parameters the product list is searched by now (their categories show as selected). */
    var selectedParams: List<String> = emptyList()

    var appearance: SearchSelectionAppearance? = null

    /** The levels opened, the top level first. */
    val levels = MutableLiveData<List<Level>>()

    val errorType = MutableLiveData<ErrorType?>()

    val chosen = MutableLiveData<QueryParamInfo.Category>()

    /** Loads the picker's appearance and the top level of the category tree. */
    fun load() {
        errorType.value = null
        viewModelScope.launch {
            val appearanceResult = appearanceUseCase.get(shopId, tabBarId)
            val params = useCase.getQueryParams(shopId, tabBarId)
            appearance = appearanceResult.getOrNull()?.get()?.searchSelection
            val failure = appearanceResult.exceptionOrNull() ?: params.exceptionOrNull()
            val categories = params.getOrNull()?.categories
            if (failure != null || appearance == null || categories == null) {
                errorType.value = failure?.let { ErrorType.fromNetWorkError(it) } ?: ErrorType.UnknownError
                return@launch
            }
            levels.value = listOf(Level(getApplication<Application>().getString(R.string.valvilia_category_title), categories))
        }
    }

    /**
     * Opens the sub-categories of [category] as the server gives them (its query params, narrowed
     * by [selectedParams]), or chooses it when it has none.
     */
    fun open(category: QueryParamInfo.Category) {
        if (category.children.isEmpty()) {
            chosen.value = category
            return
        }
        viewModelScope.launch {
            val params = searchRepository.requestChildQueryParams(shopId, tabBarId, category.id, YLValviLiaSearchParam(selectedParams).getStringParam())
            val children = params.getOrNull()?.categories
            if (children == null) {
                errorType.value = params.exceptionOrNull()?.let { ErrorType.fromNetWorkError(it) } ?: ErrorType.UnknownError
                return@launch
            }
            levels.value = levels.value.orEmpty() + Level(category.name, children)
        }
    }

    /** Closes the last level opened. */
    fun back() {
        levels.value = levels.value.orEmpty().dropLast(1)
    }
}
