package li.yapp.sdk.core.data

import app.settings.NavigationBarButtonItemsSupplier
import app.settings.NavigationMoreItemsSupplier
import app.settings.TabBarItemsSupplier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import li.yapp.sdk.core.domain.usecase.GetNavigationBarStateUseCase
import li.yapp.sdk.di.ApplicationCoroutineScope
import li.yapp.sdk.model.gson.YLContent
import li.yapp.sdk.model.gson.YLEntry
import li.yapp.sdk.model.gson.YLLink
import li.yapp.sdk.model.gson.fragmented.YLTabbarJSON

/**
 * Splits the backend's tabs between the tab bar and the More screen: the bar shows at most
 * [MAX_TAB_COUNT] tabs; with more tabs than that, the last place of the bar is the More tab and
 * the tabs from there on are listed on the More screen.
 */
class NavigationSettingsRepository(
    private val tabBarSettingsRepository: TabBarSettingsRepository,
    @ApplicationCoroutineScope @JvmField val scope: CoroutineScope,
) {
    /** One item of the More screen. */
    data class NavigationItem(
        val title: String?,
        val iconUrl: String?,
        val entry: YLEntry,
    )

    /** The backend's tabs, shared in [scope] while collected; null until the tab bar arrives. */
    @Suppress("UNCHECKED_CAST")
    private val tabBarItems: Flow<List<YLEntry>?> by lazy(
        TabBarItemsSupplier(tabBarSettingsRepository, this) as () -> Flow<List<YLEntry>?>,
    )

    /** The tabs that do not fit in the tab bar; null until the tab bar arrives. */
    @Suppress("UNCHECKED_CAST")
    val moreItems: Flow<List<NavigationItem>?> by lazy(
        NavigationMoreItemsSupplier(tabBarSettingsRepository, this) as () -> Flow<List<NavigationItem>?>,
    )

    /** The buttons of the main navigation bar, from the tab bar document's settings; null until it arrives. */
    @Suppress("UNCHECKED_CAST")
    val navigationBarButtonItems: Flow<List<GetNavigationBarStateUseCase.ButtonEntity>?> by lazy(
        NavigationBarButtonItemsSupplier(tabBarSettingsRepository, this)
            as () -> Flow<List<GetNavigationBarStateUseCase.ButtonEntity>?>,
    )

    /** The entries the tab bar shows, the More tab last when there is one. */
    fun getTabItems(moreTitle: String): Flow<List<YLEntry>> =
        tabBarItems.filterNotNull().map { entries ->
            if (entries.size <= MAX_TAB_COUNT) {
                entries
            } else {
                entries.take(MAX_TAB_COUNT - 1) + moreEntry(moreTitle)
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

        /** The map step of the tab bar items: the feed's tabs. */
        @JvmStatic
        fun tabEntriesOf(feed: YLTabbarJSON.Feed): List<YLEntry> = feed.entry

        /** The map step of the More items: the tabs past the bar's last place. */
        @JvmStatic
        fun moreItemsOf(feed: YLTabbarJSON.Feed): List<NavigationItem> =
            if (feed.entry.size <= MAX_TAB_COUNT) {
                emptyList()
            } else {
                feed.entry.drop(MAX_TAB_COUNT - 1).map {
                    NavigationItem(it.title, it.content?.src?.takeIf { src -> src.isNotEmpty() }, it)
                }
            }

        /** The map step of the navigation bar buttons. */
        @JvmStatic
        fun navigationBarButtonItemsOf(feed: YLTabbarJSON.Feed): List<GetNavigationBarStateUseCase.ButtonEntity> =
            feed.setting.navigationBarButtons.orEmpty().map {
                GetNavigationBarStateUseCase.ButtonEntity(it.title, it.content?.src?.takeIf { src -> src.isNotEmpty() }, it.link.firstOrNull())
            }
    }
}
