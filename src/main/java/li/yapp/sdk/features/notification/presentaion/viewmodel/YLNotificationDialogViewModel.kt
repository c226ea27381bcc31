/*
 * Holds the notification a dialog shows and turns its two clicks into a State posted on LiveData,
 * which the dialog's fragment observes. Factory supplies the notification, because the view model
 * has no no-argument constructor.
 */
package li.yapp.sdk.features.notification.presentaion.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import li.yapp.sdk.features.notification.domain.entity.NotificationItem

/**
 * The in-app notification dialog: the notification it shows and what the user chose (close it, or
 * open its content).
 */
class YLNotificationDialogViewModel(
    val notificationItem: NotificationItem,
) : ViewModel() {
    enum class State {
        Cancel,
        Open,
    }

    /**
     * Starts without a value, so observers receive nothing until the first click.
     */
    private val _state = MutableLiveData<State>()
    val state: LiveData<State> = _state

    fun onClickContent() {
        // Sets the value synchronously, so these handlers must be called on the main thread; a
        // second click posts the same state again.
        _state.value = State.Open
    }

    fun onClickCloseButton() {
        _state.value = State.Cancel
    }

    class Factory(
        private val notificationItem: NotificationItem,
    ) : ViewModelProvider.Factory {
        /**
         * Always builds this view model, whatever modelClass is requested, using the notification
         * given to the factory.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            YLNotificationDialogViewModel(notificationItem) as T
    }
}
