/*
 * Holds the state of a book's detail screen, starting at Loading before anything is asked. Each
 * reloadData call goes back to Loading, fetches the detail through the use case and ends in
 * Success with the unwrapped JSON or in Error with the network error's kind. The screen collects
 * status and draws whichever of the three it holds.
 */
package li.yapp.sdk.features.ebook.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.ebook.data.api.YLBookDetailJSON
import li.yapp.sdk.features.ebook.domain.usecase.BookDetailUseCase

/** Loads a book's detail page (the book [bookId] of the shelf [functionId]) and exposes it as status. */
class YLBookDetailViewModel(private val useCase: BookDetailUseCase) : ViewModel() {

    sealed class Status {
        data object Loading : Status()
        data class Success(val detail: YLBookDetailJSON) : Status()
        data class Error(val errorType: ErrorType) : Status()
    }

    private val _status = MutableStateFlow<Status>(Status.Loading)

    val status: StateFlow<Status> = _status.asStateFlow()

    /**
     * Loading is set at once, so the screen shows loading even while it already has a detail.
     * Nothing cancels an earlier launch, so with two calls in flight the one that finishes last
     * sets the status.
     */
    fun reloadData(functionId: String, bookId: String) {
        _status.value = Status.Loading
        viewModelScope.launch {
            // fold takes the success branch first; get() unwraps the fetched value, and a failure
            // is mapped to its ErrorType.
            _status.value = useCase.fetchBookDetailJSON(functionId, bookId).fold(
                { Status.Success(it.get()) },
                { Status.Error(ErrorType.fromNetWorkError(it)) },
            )
        }
    }
}
