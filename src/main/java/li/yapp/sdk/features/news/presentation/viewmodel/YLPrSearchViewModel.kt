package li.yapp.sdk.features.news.presentation.viewmodel

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import li.yapp.sdk.core.extension.errorType
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.news.data.YLPrSearchHistoryRepository
import li.yapp.sdk.features.news.data.YLPrSearchRepository
import li.yapp.sdk.features.news.data.api.YLPrSearchResultJSON
import li.yapp.sdk.features.news.data.db.NewsSearchHistory

/**
 * The view model of the PR search screen (activity_pr_search), which the screen's data binding
 * holds as its `viewModel` variable. It searches the news page at [url] for the search word
 * (`<url>/search?q=<word>`), keeps each word that found an answer in the page's search history, and
 * shows that history while no search is under way.
 */
class YLPrSearchViewModel(
    private val searchRepository: YLPrSearchRepository,
    private val historyRepository: YLPrSearchHistoryRepository,
) : ViewModel() {

    /** The news page that is searched; its history is kept under this url. */
    var url: String = ""

    val searchWord = MutableStateFlow("")

    private val _status = MutableStateFlow<Status>(Status.History(emptyList()))
    val status: StateFlow<Status> = _status

    /** Shows the page's search history, newest first. */
    fun loadHistories() {
        viewModelScope.launch {
            _status.value = Status.History(historyRepository.find(url).getOrDefault(emptyList()))
        }
    }

    /** Searches for the search word; an empty word searches nothing and shows the history. */
    fun search() {
        val word = searchWord.value.trim()
        if (word.isEmpty()) {
            loadHistories()
            return
        }
        val searchUrl = Uri.parse("$url/search").buildUpon().appendQueryParameter("q", word).build().toString()
        _status.value = Status.Loading
        viewModelScope.launch {
            searchRepository.reloadData(searchUrl).fold(
                onSuccess = { json ->
                    // The history keeps the word and its search (a search has no image of its own).
                    historyRepository.save(url, word, "", searchUrl)
                    _status.value = Status.Result(json?.feed?.entry.orEmpty())
                },
                onFailure = { _status.value = Status.Error(it.errorType) },
            )
        }
    }

    /** Deletes a word from the history and shows what is left. */
    fun deleteHistory(history: NewsSearchHistory) {
        viewModelScope.launch {
            historyRepository.delete(url, history.searchedText)
            loadHistories()
        }
    }

    sealed class Status {
        class History(val histories: List<NewsSearchHistory>) : Status()

        object Loading : Status()

        class Error(val errorType: ErrorType) : Status()

        class Result(val entries: List<YLPrSearchResultJSON.Entry>) : Status()
    }
}
