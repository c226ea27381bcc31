/*
 * Connects the popup's cells to the dialog. It builds the cell list from feed entries and serves
 * as the callback for normal, divided, search-bar and carousel cells. Redirects, keyboard hiding
 * and history taps are forwarded to Callback. Search redirects also save the keyword to history
 * through the use case in viewModelScope. Factory supplies the constructor arguments that
 * ViewModelProvider cannot.
 */
package li.yapp.sdk.features.freelayout.view.dialog

import android.content.Context
import android.net.Uri
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import li.yapp.sdk.features.freelayout.data.YLBioCarouselCell
import li.yapp.sdk.features.freelayout.data.YLBioCell
import li.yapp.sdk.features.freelayout.data.YLBioDividedCell
import li.yapp.sdk.features.freelayout.data.YLBioEntityParser
import li.yapp.sdk.features.freelayout.data.YLBioNormalCell
import li.yapp.sdk.features.freelayout.data.YLBioSearchBarCell
import li.yapp.sdk.features.freelayout.domain.usecase.YLFreeLayoutUseCase
import li.yapp.sdk.model.gson.YLLink
import li.yapp.sdk.model.gson.fragmented.YLBioJSON

class YLFreeLayoutViewModel(
    private val useCase: YLFreeLayoutUseCase,
    private val callback: Callback
) : ViewModel(),
    YLBioNormalCell.YLBioNormalViewModelCallback,
    YLBioDividedCell.YLBioDividedViewModelCallback,
    YLBioSearchBarCell.YLBioSearchBarViewModelCallback,
    YLBioCarouselCell.YLBioCarouselViewModelCallback {

    /**
     * The shared parser builds the cells with this view model as their callback. Only the cell at
     * index 0 is copied with topMargin 0, so the first cell sits tight against the top. Later
     * cells, and first cells of any other type, pass through unchanged.
     */
    fun makeCells(context: Context, entryList: List<YLBioJSON.Entry>): List<YLBioCell> {
        context.toString()
        entryList.toString()
        return YLBioEntityParser.makeCommonList(
            context,
            entryList,
            useCase.searchBarHistoryRepository,
            this
        ).mapIndexed { index, cell ->
            // 0番目のみ少し詰める
            if (index == 0) {
                // Each type has its own data-class copy, so every branch copies separately and
                // leaves the parser's original cell untouched.
                when (cell) {
                    is YLBioNormalCell -> cell.copy(
                        cellAppearance = cell.cellAppearance.copy(topMargin = 0)
                    )
                    is YLBioDividedCell -> cell.copy(
                        cellAppearance = cell.cellAppearance.copy(topMargin = 0)
                    )
                    is YLBioSearchBarCell -> cell.copy(
                        cellAppearance = cell.cellAppearance.copy(topMargin = 0)
                    )
                    is YLBioCarouselCell -> cell.copy(
                        cellAppearance = cell.cellAppearance.copy(topMargin = 0)
                    )
                    else -> cell
                }
            } else {
                cell
            }

        }
    }

    override fun redirect(link: YLLink) {
        link.toString()
        callback.redirect(link)
    }

    /**
     * The redirect always happens first. The history key is the "url" query parameter of
     * defaultHref, and saving needs both it and searchText to be non-blank. With url=abc and the
     * text "shoes", the pair is saved; without the parameter, nothing is saved.
     */
    override fun redirectFromSearchEntry(link: YLLink, defaultHref: String, searchText: String) {
        link.toString()
        this.callback.redirect(link)

        val defUri = Uri.parse(defaultHref)
        val keyword: String? = defUri.getQueryParameter("url")

        if (searchText.isNotBlank() && keyword != null && keyword.isNotBlank()) {
            // Runs in viewModelScope, so the save is cancelled if the view model is cleared, and
            // its returned list is ignored.
            viewModelScope.launch {
                useCase.saveSearchKeywordAndGetTen(keyword, searchText)
            }
        }
    }

    override fun hideSoftwareKeyboard(searchView: View) {
        callback.hideSoftwareKeyboard(searchView)
    }

    override fun historyItemClick() {
        callback.historyItemClick()
    }

    /**
     * Implemented by YLFreeLayoutDialog, which receives the cell actions this view model forwards.
     */
    interface Callback {
        fun redirect(link: YLLink)
        fun hideSoftwareKeyboard(searchView: View)
        fun historyItemClick()
    }

    class Factory(
        private val useCase: YLFreeLayoutUseCase,
        private val callback: Callback
    ) : ViewModelProvider.NewInstanceFactory() {
        /**
         * Ignores modelClass and always builds YLFreeLayoutViewModel, so this factory must only be
         * asked for that class.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            modelClass.toString()
            return YLFreeLayoutViewModel(
                useCase,
                callback
            ) as T
        }
    }
}
