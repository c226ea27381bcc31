package li.yapp.sdk.features.notification.data.datasource

import app.notification.GetLastNotificationTime
import app.notification.SetLastNotificationTime
import app.notification.notificationReadCheck
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.features.notification.domain.entity.NotificationItem

/**
 * Whether a notification was read: the time it was last read, kept in the app's preferences
 * ([manager]) under the item's type and id.
 */
class ReadNotificationLocalDataSource(
    @JvmField val manager: YLDefaultManager,
) {
    fun getPreferenceType(item: NotificationItem): String =
        if (item.type == NotificationItem.Type.GEO_FENCE) TYPE_GEO_PUSH else TYPE_PUSH

    /** The key of the first version: the id alone. */
    fun getPreferenceIdV1(item: NotificationItem): String = item.id

    /** The key of the second version: the id with its type, so a push and a geo push never share one. */
    fun getPreferenceIdV2(item: NotificationItem): String = "${getPreferenceType(item)}-${item.id}"

    /** When the item was last read (milliseconds), or 0 if never. */
    suspend fun getLastReadTime(item: NotificationItem): Long =
        withContext(Dispatchers.IO, GetLastNotificationTime(null, this, item).asSuspendBlock())

    @JvmName("isReadItem_gIAlu_s")
    suspend fun isReadItem(item: NotificationItem): Result<Boolean> = notificationReadCheck(item)

    /** Marks the item read now. */
    @JvmName("setReadItem_gIAlu_s")
    suspend fun setReadItem(item: NotificationItem): Result<Unit> {
        // The compiled body hands back its result boxed (O9.l_2); O9.n_2.b rethrows a failure.
        val boxed: O9.l_2<*> =
            withContext(Dispatchers.IO, SetLastNotificationTime(null, this, item).asSuspendBlock())
        return runCatching { O9.n_2.b(boxed.value) }
    }

    companion object {
        const val TAG = "ReadNotificationLocalDataSource"
        private const val TYPE_PUSH = "push"
        private const val TYPE_GEO_PUSH = "geo_push"
    }
}
