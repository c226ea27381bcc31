/*
 * Holds one tab's stamp-card load state. reloadData sets Loading, fetches the cards for the given
 * path in viewModelScope, then publishes Success with the feed entries or Error mapped from the
 * thrown exception. Screens observe status, a read-only view of the same flow, which starts as
 * Loading.
 */
package li.yapp.sdk.features.stampcard.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.stampcard.data.api.YLStampcardJSON
import li.yapp.sdk.features.stampcard.data.datasource.StampcardRemoteDataSource

/** Loads the stamp cards of a tab and exposes them as status. */
class YLScrollStampcardViewModel(private val dataSource: StampcardRemoteDataSource) : ViewModel() {

    sealed class Status {
        data object Loading : Status()
        data class Success(val cards: List<YLStampcardJSON.Entry>) : Status()
        data class Error(val errorType: ErrorType) : Status()
    }

    private val _status = MutableStateFlow<Status>(Status.Loading)

    val status: StateFlow<Status> = _status.asStateFlow()

    fun reloadData(path: String) {
        // Set before launching so the screen shows Loading at once, even when reloading after
        // Success or Error.
        _status.value = Status.Loading
        viewModelScope.launch {
            _status.value = runCatching { dataSource.requestStampcards(path) }.fold(
                { Status.Success(it.feed.entry) },
                { Status.Error(ErrorType.fromNetWorkError(it)) },
            )
        }
    }
}
