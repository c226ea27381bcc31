/*
 * Loads legal data through LegalUseCase and exposes the outcome as a Status flow, plus a separate
 * flow that reports fetch errors while cached data is shown. reloadData sets Loading first, then,
 * inside viewModelScope, maps a failed Result or missing data to Error and present data to
 * Success.
 */
package li.yapp.sdk.features.legal.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import li.yapp.sdk.core.domain.util.DataState
import li.yapp.sdk.core.extension.errorType
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.legal.domain.entity.LegalData
import li.yapp.sdk.features.legal.domain.usecase.LegalUseCase

class LegalViewModel(
  private val legalUseCase: LegalUseCase,
) : ViewModel() {

  companion object

  private val _status = MutableStateFlow<Status>(Status.Loading)
  val status: StateFlow<Status> = _status

  /**
   * Backed by a StateFlow that starts at null, so collectors receive the latest value on
   * subscription, and an error type equal to the current one is not delivered again.
   */
  private val _showCacheError: MutableSharedFlow<ErrorType?> = MutableStateFlow(null)
  val showCacheError: SharedFlow<ErrorType?> = _showCacheError.asSharedFlow()

  fun reloadData(url: String) {
    _status.value = Status.Loading
    viewModelScope.launch {
      legalUseCase.getLegalData(url).also { result ->
        result.fold(
          onSuccess = { cacheableData ->
            if (cacheableData.data == null) {
              // A success without data counts as an error; a null error type falls back to
              // DEFAULT_NETWORK.
              _status.value = Status.Error(cacheableData.errorType ?: ErrorType.DEFAULT_NETWORK)
            } else {
              when (cacheableData.state) {
                DataState.FRESH -> {}
                // Data came from the cache, so tell the UI about the fetch error
                DataState.CACHE -> {
                  _showCacheError.emit(cacheableData.errorType)
                }
                DataState.STALE -> {}
              }
              // Cached data is still shown as Success after the cache error has been emitted.
              _status.value = Status.Success(data = cacheableData.data!!)
            }
          },
          onFailure = { error ->
            _status.value = Status.Error(errorType = error.errorType)
          },
        )
      }
    }
  }

  sealed class Status {
    object Initial : Status()

    object Loading : Status()

    class Error(val errorType: ErrorType) : Status()

    class Success(val data: LegalData) : Status()
  }
}
