package li.yapp.sdk.features.freelayout.data

import android.content.Context
import li.yapp.sdk.model.gson.fragmented.YLBioJSON

/** Turns free layout entries into cells, each of the kind its appearance names. */
object YLBioEntityParser {
    /** One cell an entry, in the feed's order; a carousel's entries become its own cells. */
    fun makeCommonList(
        context: Context,
        entryList: List<YLBioJSON.Entry>,
        searchBarHistoryRepository: SearchBarHistoryRepository,
        callback: YLBioCallback,
    ): List<YLBioCell> = entryList.map { entry ->
        when (entry.getCategoryAppearance(context).cellType) {
            YLBioJSON.Entry.CELL_DIVIDED ->
                YLBioDividedCell.create(context, entry, callback as? YLBioDividedCell.YLBioDividedViewModelCallback)
            YLBioJSON.Entry.CELL_SEARCH_BAR ->
                YLBioSearchBarCell.create(context, entry, searchBarHistoryRepository).also {
                    it.callback = callback as? YLBioSearchBarCell.YLBioSearchBarViewModelCallback
                }
            YLBioJSON.Entry.CELL_CAROUSEL -> YLBioCarouselCell.create(
                context, entry, makeCommonList(context, entry.entry, searchBarHistoryRepository, callback),
                callback as? YLBioCarouselCell.YLBioCarouselViewModelCallback,
            )
            else -> YLBioNormalCell.create(context, entry, callback as? YLBioNormalCell.YLBioNormalViewModelCallback)
        }
    }
}
