package li.yapp.sdk.features.freelayout.data

import android.app.Application
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import li.yapp.sdk.features.freelayout.BaseViewCell
import li.yapp.sdk.model.gson.fragmented.YLBioJSON

/** The cells of a loaded free layout feed (none for a feed that is missing). */
class YLBioData(application: Application, feed: YLBioJSON.Feed?, callback: YLBioCallback) {

    val cells: List<BaseViewCell<Any>> = feed?.entry?.let { entries ->
        val history = EntryPointAccessors.fromApplication(application, HistoryEntryPoint::class.java)
            .searchBarHistoryRepository()
        YLBioEntityParser.makeCommonList(application, entries, history, callback)
    }.orEmpty()

    /** The screen's name for screen tracking: the feed's analytics screen name, else its title. */
    val title: String = feed?.analytics?.screenName?.takeIf { it.isNotEmpty() } ?: feed?.title.orEmpty()

    val id: String = feed?.id.orEmpty()

    /** The search bar history of the application's graph, for cells built outside a screen. */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface HistoryEntryPoint {
        fun searchBarHistoryRepository(): SearchBarHistoryRepository
    }
}
