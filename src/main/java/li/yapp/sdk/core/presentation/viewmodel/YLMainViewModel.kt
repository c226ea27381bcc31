package li.yapp.sdk.core.presentation.viewmodel

import android.app.Application
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.core.data.NavigationSettingsRepository
import li.yapp.sdk.core.data.PermissionRepository
import li.yapp.sdk.core.data.TabBarSettingsRepository
import li.yapp.sdk.core.domain.entity.ApplicationDesignSettings
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase
import li.yapp.sdk.core.domain.usecase.GetNavigationBarStateUseCase
import li.yapp.sdk.core.presentation.PermissionManager
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.core.presentation.view.model.TabIconBluePrint
import li.yapp.sdk.core.presentation.view.model.TabItemBluePrint
import li.yapp.sdk.model.gson.YLContent
import li.yapp.sdk.model.gson.YLEntry

/**
 * The main screen's state: the design settings, the tabs (entries of the backend's tab bar feed,
 * the More tab last when they do not all fit), whether the tab bar could not be loaded (the
 * snackbar) and the error the screen shows when there is no tab data at all.
 */
class YLMainViewModel(
    application: Application,
    navigationSettingsRepository: NavigationSettingsRepository,
    private val tabBarSettingsRepository: TabBarSettingsRepository,
    getApplicationDesignSettingsUseCase: GetApplicationDesignSettingsUseCase,
    private val permissionRepository: PermissionRepository,
) : AndroidViewModel(application) {

    private val tabEntriesState = MutableStateFlow<List<YLEntry>>(emptyList())

    val applicationDesignSettings: Flow<ApplicationDesignSettings> =
        getApplicationDesignSettingsUseCase.observe()
            .stateIn(viewModelScope, SharingStarted.Eagerly, ApplicationDesignSettings.default)

    /** The tab bar's entries, in order. */
    val tabEntries: StateFlow<List<YLEntry>> get() = tabEntriesState.asStateFlow()

    /** The tabs as the tab bar draws them. */
    val tabBarItems: Flow<List<TabItemBluePrint>>
        get() = combine(tabEntriesState, applicationDesignSettings) { entries, settings ->
            entries.mapIndexed { index, entry -> entry.toBluePrint(index, settings.tabBar) }
        }

    /** True while the tab data shown is not the latest (the snackbar shows). */
    val isTabBarInfoFailure: Flow<Boolean> = tabBarSettingsRepository.latestDataState.map {
        it is TabBarSettingsRepository.DataState.LocalCacheData || it is TabBarSettingsRepository.DataState.NoData
    }

    /** The error shown over the content: only when there is no tab data at all. */
    val errorType: Flow<ErrorType?> = tabBarSettingsRepository.latestDataState.map {
        (it as? TabBarSettingsRepository.DataState.NoData)?.let { state -> ErrorType.fromNetWorkError(state.exception) }
    }

    val navigationBarButtons: Flow<List<GetNavigationBarStateUseCase.ButtonEntity>> =
        navigationSettingsRepository.navigationBarButtonItems.filterNotNull()

    init {
        navigationSettingsRepository.getTabItems(application.getString(R.string.more_tab_title))
            .onEach { tabEntriesState.value = it }
            .launchIn(viewModelScope)
    }

    /**
     * The permissions the introduction already asked for; the main screen sets up only the others
     * (see setupPermissions).
     */
    suspend fun fetchDisplayedPermissions(): List<PermissionManager.Permissions> =
        permissionRepository.displayedAtIntroPermissions()

    /** Loads the tab bar again (the snackbar's and the error screen's reload). */
    fun reload() {
        viewModelScope.launch { tabBarSettingsRepository.fetchNewDataFromServer() }
    }

    private fun YLEntry.toBluePrint(index: Int, settings: ApplicationDesignSettings.TabBar) = TabItemBluePrint(
        index = index,
        title = title,
        icon = TabIconBluePrint(
            index = index,
            url = content?.src.orEmpty(),
            filterType = content?.filterType ?: YLContent.Filter.COLOR,
        ),
        selectedColor = Color(settings.selectedColor),
        unselectedColor = Color(settings.unselectedColor),
    )
}
