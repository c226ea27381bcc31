package li.yapp.sdk.core.presentation.viewmodel

import android.app.Application
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.AndroidViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import li.yapp.sdk.core.domain.entity.ApplicationDesignSettings
import li.yapp.sdk.core.domain.usecase.GetNavigationBarStateUseCase
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.core.presentation.view.model.TabIconBluePrint
import li.yapp.sdk.core.presentation.view.model.TabItemBluePrint
import li.yapp.sdk.model.gson.YLContent
import li.yapp.sdk.model.gson.YLEntry

/**
 * The main screen's state: the design settings, the tabs (entries of the backend's tab bar feed),
 * whether the tab bar could not be loaded, and the error the screen shows.
 */
open class YLMainViewModel(application: Application) : AndroidViewModel(application) {

    protected val designSettingsState = MutableStateFlow(ApplicationDesignSettings.default)

    protected val tabEntriesState = MutableStateFlow<List<YLEntry>>(emptyList())

    protected val tabBarInfoFailureState = MutableStateFlow(false)

    protected val errorTypeState = MutableStateFlow<ErrorType?>(null)

    val applicationDesignSettings: Flow<ApplicationDesignSettings> get() = designSettingsState

    /** The tab bar's entries, in order. */
    val tabEntries: StateFlow<List<YLEntry>> get() = tabEntriesState.asStateFlow()

    /** The tabs as the tab bar draws them. */
    val tabBarItems: Flow<List<TabItemBluePrint>>
        get() = combine(tabEntriesState, designSettingsState) { entries, settings ->
            entries.mapIndexed { index, entry -> entry.toBluePrint(index, settings.tabBar) }
        }

    /** True while the tab bar data could not be loaded (the snackbar shows). */
    val isTabBarInfoFailure: Flow<Boolean> get() = tabBarInfoFailureState

    /** The error the main screen shows over its content, or null. */
    val errorType: Flow<ErrorType?> get() = errorTypeState

    val navigationBarButtons: Flow<List<GetNavigationBarStateUseCase.ButtonEntity>>
        get() = flowOf(emptyList())

    /** Loads the tab bar again (the snackbar's and the error screen's reload). */
    open fun reload() {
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
