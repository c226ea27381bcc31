package li.yapp.sdk.features.animationlayout.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import li.yapp.sdk.core.extension.successBodyOrThrow
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.animationlayout.data.api.YLHomeJSON
import li.yapp.sdk.model.api.YLService

/**
 * The home (animation layout) tab: loads the home feed of the tab [tabId] ([id] and [sku] go along
 * where the tab's link gives them). A load that fails for want of a connection keeps what is shown
 * and reports the error through [reloadSnackBarError], so the user can load again; any other
 * failure is the error state.
 */
@HiltViewModel(assistedFactory = HomeViewModel.Factory::class)
class HomeViewModel @AssistedInject constructor(
    @Assisted("tabId") private val tabId: String,
    @Assisted("id") private val id: String,
    @Assisted("sku") private val sku: String,
    private val service: YLService,
) : ViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(@Assisted("tabId") tabId: String, @Assisted("id") id: String, @Assisted("sku") sku: String): HomeViewModel
    }

    sealed class State {
        data object Loading : State()
        data class Success(val feed: YLHomeJSON.Feed) : State()
        data class Error(val errorType: ErrorType) : State()
    }

    private val mutableState = MutableStateFlow<State>(State.Loading)
    val state: StateFlow<State> = mutableState.asStateFlow()

    private val mutableReloadSnackBarError = MutableSharedFlow<ErrorType>(extraBufferCapacity = 1)
    val reloadSnackBarError: SharedFlow<ErrorType> = mutableReloadSnackBarError.asSharedFlow()

    fun reloadData() {
        viewModelScope.launch {
            if (state.value !is State.Success) {
                mutableState.value = State.Loading
            }
            val parameters = mapOf("id" to id, "sku" to sku).filterValues { it.isNotEmpty() }
            runCatching { service.requestHome(tabId, parameters).successBodyOrThrow() }.fold(
                onSuccess = { mutableState.value = State.Success(it.feed) },
                onFailure = { exception ->
                    val errorType = ErrorType.fromNetWorkError(exception)
                    if (errorType == ErrorType.NetworkError) {
                        mutableReloadSnackBarError.emit(errorType)
                    } else {
                        mutableState.value = State.Error(errorType)
                    }
                },
            )
        }
    }
}
