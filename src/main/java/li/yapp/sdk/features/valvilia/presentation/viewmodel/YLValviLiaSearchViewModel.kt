package li.yapp.sdk.features.valvilia.presentation.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchSelectionAppearance
import li.yapp.sdk.features.valvilia.domain.entity.components.SearchDrillDownInfo
import li.yapp.sdk.features.valvilia.domain.usecase.GetValviLiaAppearanceUseCase
import li.yapp.sdk.features.valvilia.domain.usecase.YLValviLiaListUseCase
import li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaSearchParam

/**
 * The EC product search of the tab ([tabBarId]) of the shop whose API is at [shopId]: its
 * conditions ([UiState.sections], each a list of choices), the choices made in each and the
 * condition being chosen now.
 */
class YLValviLiaSearchViewModel(
    application: Application,
    val useCase: YLValviLiaListUseCase,
    val appearanceUseCase: GetValviLiaAppearanceUseCase,
) : AndroidViewModel(application) {

    data class UiState(
        val sections: List<SearchDrillDownInfo> = emptyList(),
        val currentSectionInfo: SearchDrillDownInfo? = null,
        /** The item ids (query parameters) chosen, by section. */
        val selected: Map<String, List<String>> = emptyMap(),
        val errorType: ErrorType? = null,
    )

    var shopId: String = ""
    var tabBarId: String = ""

    var appearance: SearchSelectionAppearance? = null

    private val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState

    /** Loads the conditions: the shop's categories. */
    fun load() {
        _uiState.update { it.copy(errorType = null) }
        viewModelScope.launch {
            appearance = appearanceUseCase.get(shopId, tabBarId).getOrNull()?.get()?.searchSelection
            useCase.getQueryParams(shopId, tabBarId).onSuccess { info ->
                val title = getApplication<Application>().getString(R.string.valvilia_category_title)
                val categories = SearchDrillDownInfo(SECTION_CATEGORY, title, info.categories.map { SearchDrillDownInfo.ListItem(it.queryParam, it.name) })
                _uiState.update { it.copy(sections = listOf(categories)) }
            }.onFailure { error ->
                _uiState.update { it.copy(errorType = ErrorType.fromNetWorkError(error)) }
            }
        }
    }

    /** The condition whose choices are shown now. */
    fun openSection(section: SearchDrillDownInfo) {
        _uiState.update { it.copy(currentSectionInfo = section) }
    }

    /** Keeps [itemIds] as the choices of [section] and closes it. */
    fun setSelectedParam(section: String, itemIds: List<String>) {
        _uiState.update { it.copy(selected = it.selected + (section to itemIds), currentSectionInfo = null) }
    }

    /** The choices made, as the product list searches by them. */
    fun searchParam(): YLValviLiaSearchParam = uiState.value.let { state ->
        YLValviLiaSearchParam(state.sections.flatMap { state.selected[it.section].orEmpty() })
    }

    companion object {
        const val SECTION_CATEGORY = "category"
    }
}
