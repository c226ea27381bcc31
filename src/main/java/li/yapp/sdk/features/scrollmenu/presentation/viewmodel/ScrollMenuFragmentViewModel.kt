/*
 * Holds the scroll menu screen state as a StateFlow that moves from Loading to Loaded or Error,
 * fed by reloadData through the use case, while pager and tab callbacks only rewrite the selected
 * index of a Loaded state. Cache fallbacks and refresh failures go out separately through
 * showCacheError. Work runs in a lazily made scope that onCleared cancels, and selectedItemIndex
 * turns the stored index into an item position.
 */
package li.yapp.sdk.features.scrollmenu.presentation.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.scrollmenu.domain.entity.ScrollMenuData
import li.yapp.sdk.features.scrollmenu.domain.usecase.GetScrollMenuDataUseCase

class ScrollMenuFragmentViewModel(
    application: Application,
    private val getScrollMenuDataUseCase: GetScrollMenuDataUseCase,
) : AndroidViewModel(application) {
    private val mutableUiState = MutableStateFlow<UiState>(UiState.Loading)
    val uiState: StateFlow<UiState> = mutableUiState
    /**
     * Has no replay, so an error emitted while nothing collects is not kept for later collectors.
     */
    private val mutableShowCacheError = MutableSharedFlow<ErrorType>()
    val showCacheError: SharedFlow<ErrorType> = mutableShowCacheError.asSharedFlow()
    /**
     * In loop mode the stored index can be huge, so it is reduced modulo the item count:
     * 1073741822 with 5 items gives 2. The maxOf with 1 avoids dividing by zero for an empty list.
     */
    val selectedItemIndex: Flow<Int?> = uiState.map {
        if (it is UiState.Loaded) {
            if (it.data.settings.enableLoop) {
                it.selectedIndex % maxOf(it.data.items.size, 1)
            } else {
                it.selectedIndex
            }
        } else {
            null
        }
    }

    private var coroutineScope: CoroutineScope? = null

    /**
     * Creates the scope on first use and reuses it until onCleared drops it.
     */
    private fun getCoroutineScope(): CoroutineScope {
        val scope = coroutineScope
        if (scope == null) {
            val newScope = CoroutineScope(Dispatchers.Main.immediate + Job())
            coroutineScope = newScope
            return newScope
        }
        return scope
    }

    val loadedData: ScrollMenuData?
        get() = (uiState.value as? UiState.Loaded)?.data

    val settingSwipeEnabled: Boolean
        get() = loadedData?.settings?.enableSwipe ?: false

    override fun onCleared() {
        super.onCleared()
        // Goes through getCoroutineScope, so if no scope was made one is created and cancelled at
        // once; nulling the field lets a later call build a fresh scope.
        getCoroutineScope().cancel()
        coroutineScope = null
    }

    /**
     * Stores the pager position as is, which in loop mode is the large offset index; ignored
     * unless data is loaded.
     */
    fun onPagerSelected(position: Int) {
        when (val state = uiState.value) {
            is UiState.Loaded -> {
                mutableUiState.value = state.copy(selectedIndex = position)
            }
            else -> {}
        }
    }

    /**
     * Like onPagerSelected, keeps the raw index and does nothing before data loads.
     */
    fun onTabSelected(index: Int) {
        when (val state = uiState.value) {
            is UiState.Loaded -> {
                mutableUiState.value = state.copy(selectedIndex = index)
            }
            else -> {}
        }
    }

    fun reloadData(url: String) {
        getCoroutineScope().launch(Dispatchers.Default) {
            val previousState = uiState.value as? UiState.Loaded
            // Read before any state change; this is the item position, already reduced in loop
            // mode, or 0 when nothing is loaded.
            val previousSelectedIndex = selectedItemIndex.first() ?: 0

            // Keeps loaded content on screen during a refresh; only a load with nothing shown yet
            // sets Loading.
            if (uiState.value !is UiState.Loaded) {
                mutableUiState.value = UiState.Loading
            }

            getScrollMenuDataUseCase(url).fold(
                onSuccess = { cacheable ->
                    val data = cacheable.get()
                    if (data != previousState?.data) {
                        // The maxOf guards the division below against an empty item list.
                        val modifiedSize = maxOf(data.items.size, 1)
                        // Looping menus start near the middle of the index range so they can scroll both ways
                        val initialIndex = if (data.settings.enableLoop) {
                            // Adding a multiple of the item count keeps the position: with 5 items
                            // the offset is 1073741820, so position 2 becomes 1073741822, still 2
                            // modulo 5.
                            previousSelectedIndex + Int.MAX_VALUE / 2 / modifiedSize * modifiedSize
                        } else {
                            previousSelectedIndex
                        }

                        mutableUiState.value = UiState.Loaded(data, initialIndex)
                    } else {
                        // Unchanged data keeps the previous raw index, so the pager is not moved.
                        mutableUiState.value =
                            UiState.Loaded(data, previousState.selectedIndex)
                    }

                    if (cacheable.isCache()) {
                        // Data served from cache still reports an error, built from its exception,
                        // or UnknownError when there is none.
                        mutableShowCacheError.emit(cacheable.getException()?.let { ErrorType.fromNetWorkError( it) }
                            ?: ErrorType.UnknownError)
                    }
                },
                onFailure = { exception ->
                    exception.message

                    if (previousState == null) {
                        // A failure shows the error screen only when nothing was loaded before the
                        // reload.
                        mutableUiState.value = UiState.Error(ErrorType.fromNetWorkError(exception))
                    } else {
                        // Otherwise the old data is kept, the index is reset to its value when the
                        // reload began, and the error is sent as a message.
                        mutableUiState.value =
                            UiState.Loaded(previousState.data, previousState.selectedIndex)
                        mutableShowCacheError.emit(ErrorType.fromNetWorkError(exception))
                    }
                },
            )
        }
    }

    companion object {}

    /**
     * In Loaded, selectedIndex is the raw pager index, which in loop mode may far exceed the item
     * count.
     */
    sealed class UiState {
        data object Loading : UiState()

        data class Error(
            val errorType: ErrorType,
        ) : UiState()

        data class Loaded(
            val data: ScrollMenuData,
            val selectedIndex: Int,
        ) : UiState()
    }
}
