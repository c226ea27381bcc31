package li.yapp.sdk.core.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import li.yapp.sdk.core.domain.usecase.GetNavigationBarStateUseCase
import li.yapp.sdk.model.gson.YLContent
import li.yapp.sdk.model.gson.YLEntry
import li.yapp.sdk.model.gson.YLLink

/**
 * Splits the backend's tabs between the tab bar and the More screen: the bar shows at most
 * [MAX_TAB_COUNT] tabs; with more tabs than that, the last place of the bar is the More tab and
 * the tabs from there on are listed on the More screen.
 */
class NavigationSettingsRepository(
    private val tabBarSettingsRepository: TabBarSettingsRepository,
) {
    /** One item of the More screen. */
    data class NavigationItem(
        val title: String?,
        val iconUrl: String?,
        val entry: YLEntry,
    )

    /** The entries the tab bar shows, the More tab last when there is one. */
    fun getTabItems(moreTitle: String): Flow<List<YLEntry>> =
        tabBarSettingsRepository.observe().map { feed ->
            val entries = feed.entry
            if (entries.size <= MAX_TAB_COUNT) {
                entries
            } else {
                entries.take(MAX_TAB_COUNT - 1) + moreEntry(moreTitle)
            }
        }

    /** The tabs that do not fit in the tab bar. */
    fun getMoreItems(): Flow<List<NavigationItem>> =
        tabBarSettingsRepository.observe().map { feed ->
            val entries = feed.entry
            if (entries.size <= MAX_TAB_COUNT) {
                emptyList()
            } else {
                entries.drop(MAX_TAB_COUNT - 1).map {
                    NavigationItem(it.title, it.content?.src?.takeIf { src -> src.isNotEmpty() }, it)
                }
            }
        }

    /** The buttons of the main navigation bar, from the tab bar document's settings. */
    val navigationBarButtonItems: Flow<List<GetNavigationBarStateUseCase.ButtonEntity>>
        get() = tabBarSettingsRepository.observe().map { feed ->
            feed.setting.navigationBarButtons.orEmpty().map {
                GetNavigationBarStateUseCase.ButtonEntity(it.title, it.content?.src?.takeIf { src -> src.isNotEmpty() }, it.link.firstOrNull())
            }
        }

    private fun moreEntry(title: String) = YLEntry().also {
        it.id = MORE_ENTRY_ID
        it.title = title
        it.link = listOf(YLLink().also { link -> link.type = MORE_LINK_TYPE })
        it.content = YLContent()
    }

    companion object {
        const val MAX_TAB_COUNT = 5
        const val MORE_ENTRY_ID = "more"
        const val MORE_LINK_TYPE = "more"
    }
}
