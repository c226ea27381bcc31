package li.yapp.sdk.core.data

import app.settings.DeeplinkAllowListSupplier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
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
    @Suppress("UNCHECKED_CAST")
    val settings: StateFlow<YLTabbarJSON.Feed.Setting.DeepLinkAllowList> by lazy(
        DeeplinkAllowListSupplier(tabBarSettingsRepository, this) as () -> StateFlow<YLTabbarJSON.Feed.Setting.DeepLinkAllowList>,
    )

    fun isDeepLinkAllowListEnabled(): Boolean = settings.value.isEnabled

    fun getDeepLinkAllowUrlList(): List<String> = settings.value.urls
}
