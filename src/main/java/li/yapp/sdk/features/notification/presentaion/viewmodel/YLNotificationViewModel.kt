package li.yapp.sdk.features.notification.presentaion.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import li.yapp.sdk.core.extension.errorType
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.notification.domain.entity.NotificationItem
import li.yapp.sdk.features.notification.domain.usecase.NotificationHistoryScreenLayoutUseCase
import li.yapp.sdk.features.notification.domain.usecase.ReadNotificationUseCase
import li.yapp.sdk.features.notification.presentaion.entity.YLNotificationCell
import notification.sync.SyncAndLookupCoroutine

/**
 * The notification history screen: loads the history and the tab's name together
 * (SyncAndLookupCoroutine), shows one cell per notification, newest first, and on a tap marks the
 * notification read and asks the screen to open its link.
 */
class YLNotificationViewModel(
    private val layoutUseCase: NotificationHistoryScreenLayoutUseCase,
    private val readNotificationUseCase: ReadNotificationUseCase,
) : ViewModel() {

    sealed class State {
        data object Loading : State()

        /** The cells, the tab's name (null when the tab has none) and whether the data is a cache. */
        data class Loaded(val cells: List<YLNotificationCell>, val tabName: String?, val isCache: Boolean) : State()

        data class Error(val errorType: ErrorType) : State()
    }

    private val _state = MutableStateFlow<State>(State.Loading)
    val state: StateFlow<State> = _state.asStateFlow()

    private val _openItem = MutableSharedFlow<NotificationItem>(extraBufferCapacity = 1)

    /** A tapped notification whose link the screen opens. */
    val openItem: SharedFlow<NotificationItem> = _openItem.asSharedFlow()

    fun loadData(tabId: String) {
        _state.value = State.Loading
        viewModelScope.launch {
            SyncAndLookupCoroutine(tabId, layoutUseCase).fold(
                onSuccess = { data ->
                    val holder = data.get()
                    val cells = holder.pagingSource.get().allItems.map { item ->
                        YLNotificationCell(item, formatDate(item.updated), ::onClickItem)
                    }
                    _state.value = State.Loaded(cells, holder.tabName, data.isCache)
                },
                onFailure = { _state.value = State.Error(it.errorType) },
            )
        }
    }

    /** Whether the notification was read (a failed lookup counts as unread). */
    suspend fun isRead(item: NotificationItem): Boolean =
        readNotificationUseCase.isReadItem(item).getOrDefault(false)

    fun onClickItem(item: NotificationItem) {
        viewModelScope.launch {
            readNotificationUseCase.setReadItem(item)
            _openItem.emit(item)
        }
    }

    private fun formatDate(time: Long): String =
        SimpleDateFormat(DATE_FORMAT, Locale.getDefault()).format(Date(time))

    companion object {
        private const val DATE_FORMAT = "yyyy/MM/dd HH:mm"
    }
}
