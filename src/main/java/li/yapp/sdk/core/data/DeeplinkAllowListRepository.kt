package li.yapp.sdk.core.data

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import li.yapp.sdk.di.ApplicationCoroutineScope
import li.yapp.sdk.model.gson.fragmented.YLTabbarJSON

/**
 * The deeplink allow list of the backend's tab bar document. Until it arrives the list is off
 * ("0") and empty.
 */
class DeeplinkAllowListRepository(
    private val tabBarSettingsRepository: TabBarSettingsRepository,
    @ApplicationCoroutineScope @JvmField val scope: CoroutineScope,
) {
    val settings: StateFlow<YLTabbarJSON.Feed.Setting.DeepLinkAllowList> by lazy {
        tabBarSettingsRepository.observe()
            .map { it.setting.deepLinkAllowList }
            .stateIn(scope, SharingStarted.Eagerly, YLTabbarJSON.Feed.Setting.DeepLinkAllowList("0", emptyList()))
    }

    fun isDeepLinkAllowListEnabled(): Boolean = settings.value.isEnabled

    fun getDeepLinkAllowUrlList(): List<String> = settings.value.urls
}
