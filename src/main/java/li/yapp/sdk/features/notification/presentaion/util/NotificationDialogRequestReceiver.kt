/*
 * Turns local broadcasts into notification dialogs shown on the main activity. Senders call the
 * companion functions, which put either a Gson-serialized NotificationItem or an FcmId into an
 * intent, together with a showOnlyUnread flag. The receiver is registered with
 * LocalBroadcastManager only between the activity's onStart and onStop, so broadcasts sent while
 * the activity is stopped are not handled. On receipt it resolves the item, either directly from
 * the intent or by looking up history by FCM id. It then shows YLNotificationDialogFragment, or,
 * when the flag is set, shows it only if the item is not yet read.
 */
package li.yapp.sdk.features.notification.presentaion.util

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import kotlinx.coroutines.launch
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.features.notification.domain.entity.FcmId
import li.yapp.sdk.features.notification.domain.entity.NotificationItem
import li.yapp.sdk.features.notification.domain.usecase.NotificationHistoryUseCase
import li.yapp.sdk.features.notification.domain.usecase.ReadNotificationUseCase
import li.yapp.sdk.features.notification.presentaion.view.YLNotificationDialogFragment

class NotificationDialogRequestReceiver(
    activity: Activity,
    private val notificationHistoryUseCase: NotificationHistoryUseCase,
    private val readNotificationUseCase: ReadNotificationUseCase,
) : BroadcastReceiver() {

    /**
     * Constructing this receiver with any other Activity throws IllegalStateException, because
     * dialogs are shown through YLMainActivity and its lifecycle.
     */
    private val activity = activity as? YLMainActivity
        ?: error("このクラスはMainActivityでしか利用できません")

    init {
        this.activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
            // The same LocalBroadcastManager instance is used for registering and unregistering,
            // so onStop removes exactly the registration that onStart made.
            val broadcastManager = LocalBroadcastManager.getInstance(this@NotificationDialogRequestReceiver.activity)

            override fun onStart(owner: LifecycleOwner) {
                broadcastManager.registerReceiver(
                    this@NotificationDialogRequestReceiver,
                    IntentFilter(INTENT_ACTION_NOTIFICATION_DIALOG_REQUEST)
                )
            }

            override fun onStop(owner: LifecycleOwner) {
                broadcastManager.unregisterReceiver(this@NotificationDialogRequestReceiver)
            }
        })
    }

    override fun onReceive(context: Context, intent: Intent) {
        // Handling runs in the activity's lifecycleScope because the history and read-state
        // lookups suspend. The coroutine is cancelled if the activity is destroyed first.
        activity.lifecycleScope.launch {
            handleNotificationDialogRequest(intent)
        }
    }

    private suspend fun handleNotificationDialogRequest(intent: Intent) {
        // If an intent carries both extras, the serialized item wins and the FCM id is ignored.
        val item = when {
            intent.hasExtra(NOTIFICATION_ITEM_KEY) -> {
                YLGsonUtil.gson().fromJson(
                    intent.getStringExtra(NOTIFICATION_ITEM_KEY),
                    NotificationItem::class.java
                )
            }
            intent.hasExtra(NOTIFICATION_FCM_ID_KEY) -> {
                // A missing FcmId parcel, or a history lookup that fails or finds nothing, ends
                // handling with no dialog.
                val fcmId =
                    intent.getParcelableExtra<FcmId>(NOTIFICATION_FCM_ID_KEY) ?: return
                notificationHistoryUseCase.getHistoryByFcmId(fcmId.value).getOrNull() ?: return
            }
            else -> {
                // An intent with neither extra throws inside the coroutine launched in onReceive.
                error("notificationItemまたはfcmIdが必要です")
            }
        }
        showNotificationDialog(intent, item)
    }

    private suspend fun showNotificationDialog(intent: Intent, notificationItem: NotificationItem) {
        // The flag defaults to false, so an intent without it always shows the dialog.
        val showOnlyUnread = intent.getBooleanExtra(NOTIFICATION_SHOW_ONLY_UNREAD_KEY, false)
        if (!showOnlyUnread) {
            YLNotificationDialogFragment.show(activity, notificationItem)
            return
        }

        // 未読の場合のみダイアログを表示する
        if (!readNotificationUseCase.isReadItem(notificationItem).getOrDefault(false)) {
            // If isReadItem fails, getOrDefault(false) counts the item as unread, so a failed
            // check still shows the dialog.
            YLNotificationDialogFragment.show(activity, notificationItem)
        }
    }

    companion object {
        /**
         * This action is shared by both sender functions and by the IntentFilter registered in
         * onStart.
         */
        internal const val INTENT_ACTION_NOTIFICATION_DIALOG_REQUEST = "INTENT_ACTION_NOTIFICATION_DIALOG_REQUEST"
        private const val NOTIFICATION_ITEM_KEY = "notificationItem"
        private const val NOTIFICATION_FCM_ID_KEY = "fcmId"
        private const val NOTIFICATION_SHOW_ONLY_UNREAD_KEY = "showOnlyUnread"

        fun showNotificationDialog(context: Context, notificationItem: NotificationItem) {
            val intent = Intent(INTENT_ACTION_NOTIFICATION_DIALOG_REQUEST).apply {
                // The item travels as a JSON string and is parsed back with YLGsonUtil's Gson in
                // handleNotificationDialogRequest.
                putExtra(NOTIFICATION_ITEM_KEY, YLGsonUtil.gson().toJson(notificationItem))
                putExtra(NOTIFICATION_SHOW_ONLY_UNREAD_KEY, false)
            }
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
        }

        /**
         * The receiver fetches the item from notification history by this id and shows it only
         * when it has not been read.
         */
        fun showNotificationDialogIfUnread(context: Context, fcmId: FcmId) {
            val intent = Intent(INTENT_ACTION_NOTIFICATION_DIALOG_REQUEST).apply {
                putExtra(NOTIFICATION_FCM_ID_KEY, fcmId)
                putExtra(NOTIFICATION_SHOW_ONLY_UNREAD_KEY, true)
            }
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
        }
    }
}
