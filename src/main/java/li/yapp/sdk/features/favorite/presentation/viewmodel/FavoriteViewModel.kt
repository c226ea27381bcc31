package li.yapp.sdk.features.favorite.presentation.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.favorite.data.api.YLFavoriteJSON
import li.yapp.sdk.features.favorite.domain.usecase.FavoriteUseCase

/**
 * The favourites screen: loads the list of saved items at the tab's URL. A failed first load is the
 * error screen; a reload that fails, or that only got cached data, keeps what is shown and reports
 * the error through [reloadSnackBarError].
 */
class FavoriteViewModel(
    application: Application,
    private val favoriteUseCase: FavoriteUseCase,
    getApplicationDesignSettingsUseCase: GetApplicationDesignSettingsUseCase,
) : AndroidViewModel(application) {

    sealed class UiState {
        data object Loading : UiState()
        data class Success(val data: YLFavoriteJSON) : UiState()
        data class Error(val errorType: ErrorType) : UiState()
    }

    private val mutableUiState = MutableStateFlow<UiState>(UiState.Loading)
    val uiState: StateFlow<UiState> = mutableUiState.asStateFlow()

    /** The text colour of the empty list's message: the body text colour of the app's lists. */
    val emptyMessageColor: Flow<Int> = getApplicationDesignSettingsUseCase.observe()
        .map { it.list.bodyTextColor }
        .distinctUntilChanged()

    private val mutableReloadSnackBarError = MutableSharedFlow<ErrorType>(extraBufferCapacity = 1)
    val reloadSnackBarError: SharedFlow<ErrorType> = mutableReloadSnackBarError.asSharedFlow()

    fun reloadData(url: String) {
        viewModelScope.launch {
            val shown = uiState.value as? UiState.Success
            if (shown == null) {
                mutableUiState.value = UiState.Loading
            }
            favoriteUseCase.getFavoriteLayout(url).fold(
                onSuccess = { cacheable ->
                    mutableUiState.value = UiState.Success(cacheable.get())
                    if (cacheable.isCache()) {
                        mutableReloadSnackBarError.emit(cacheable.errorType ?: ErrorType.NetworkError)
                    }
                },
                onFailure = { exception ->
                    val errorType = ErrorType.fromNetWorkError(exception)
                    if (shown == null) {
                        mutableUiState.value = UiState.Error(errorType)
                    } else {
                        mutableReloadSnackBarError.emit(errorType)
                    }
                },
            )
        }
    }
}
