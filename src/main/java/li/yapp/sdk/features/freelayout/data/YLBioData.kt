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

    /** The search bar history of the application's graph, for cells built outside a screen. */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface HistoryEntryPoint {
        fun searchBarHistoryRepository(): SearchBarHistoryRepository
    }
}
