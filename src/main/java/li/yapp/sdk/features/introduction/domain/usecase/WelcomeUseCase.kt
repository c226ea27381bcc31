package li.yapp.sdk.features.introduction.domain.usecase

import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.core.data.TabBarSettingsRepository

/**
 * Whether the welcome (introduction) pages are to be shown at start. The backend's tab bar config
 * names them under "welcome_url"; a page already loaded is not shown again.
 */
class WelcomeUseCase(
    private val tabBarSettingsRepository: TabBarSettingsRepository,
    private val defaultManager: YLDefaultManager,
) {
    suspend fun hasWelcome(): Boolean {
        val url = welcomeUrl()
        return url.isNotEmpty() && url !in defaultManager.loadedWelcomeUrl
    }

    /** The config's welcome page, or "" where it names none (or the config can't be had). */
    suspend fun welcomeUrl(): String = welcomeConfig()["welcome_url"].orEmpty()

    suspend fun doSkipLoadedLinksOnStartup(): Boolean =
        welcomeConfig()["welcome_skip_loaded_links"] == "1"

    private suspend fun welcomeConfig(): Map<String, String?> =
        tabBarSettingsRepository.fetchNewDataFromServer().getOrNull()?.setting?.config.orEmpty()
}
