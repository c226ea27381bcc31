package li.yapp.sdk.features.news.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import li.yapp.sdk.core.extension.errorType
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.news.data.YLPrSearchRepository
import li.yapp.sdk.features.news.data.api.YLPrSearchResultJSON

/**
 * The news tab's view model: loads the tab's news feed, a feed of PR entries as the PR search
 * answers it, so it is read through the same repository.
 */
class YLNewsViewModel(
    private val repository: YLPrSearchRepository,
) : ViewModel() {

    private val _status = MutableStateFlow<Status>(Status.Loading)
    val status: StateFlow<Status> = _status

    fun reloadData(url: String) {
        _status.value = Status.Loading
        viewModelScope.launch {
            repository.reloadData(url).fold(
                onSuccess = { _status.value = Status.Success(it?.feed?.entry.orEmpty()) },
                onFailure = { _status.value = Status.Error(it.errorType) },
            )
        }
    }

    sealed class Status {
        object Loading : Status()

        class Error(val errorType: ErrorType) : Status()

        class Success(val entries: List<YLPrSearchResultJSON.Entry>) : Status()
    }
}
