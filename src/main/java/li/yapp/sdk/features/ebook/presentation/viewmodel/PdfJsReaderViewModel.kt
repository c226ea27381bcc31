package li.yapp.sdk.features.ebook.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.ebook.data.repository.BookPdfJsReaderRepository
import li.yapp.sdk.features.ebook.domain.entity.PdfJsData

/**
 * The PDF.js reader's state: nothing asked yet, loading the book's data, loaded (the PDF address
 * and utm pairs to open), or failed with the kind of error.
 */
class PdfJsReaderViewModel(
    private val repository: BookPdfJsReaderRepository,
) : ViewModel() {

    sealed class State {
        data object Prepared : State()
        data object Loading : State()
        data class Loaded(val data: PdfJsData) : State()
        data class Error(val errorType: ErrorType) : State()
    }

    private val _state = MutableStateFlow<State>(State.Prepared)
    val state: StateFlow<State> = _state.asStateFlow()

    /** Loads the book data at [url]; a failure becomes the error of its kind. */
    fun loadData(url: String) {
        _state.value = State.Loading
        viewModelScope.launch {
            _state.value = try {
                State.Loaded(repository.requestBookDataForPdfJs(url).get())
            } catch (e: Exception) {
                State.Error(ErrorType.fromNetWorkError(e))
            }
        }
    }
}
