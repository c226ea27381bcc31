package li.yapp.sdk.features.notification.data.datasource

import android.content.Context
import app.notification.DeleteNotificationsByIds
import app.notification.LoadNotificationEntries
import app.notification.LoadNotificationIdMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import li.yapp.sdk.features.notification.data.api.YLNotificationJSON
import li.yapp.sdk.features.notification.domain.entity.NotificationItem
import li.yapp.sdk.model.gson.YLCommonEntry

/**
 * The geo-fence pushes this device received, kept in the local notification log (YLNotificationLog).
 */
class GeoPushHistoryLocalDataSource(
    @JvmField val context: Context,
) {
    /** Every stored entry by its row id, newest first. */
    suspend fun loadEntries(): Map<String, YLCommonEntry> =
        withContext(Dispatchers.IO, LoadNotificationEntries(this, null).asSuspendBlock())

    /** The stored entries as notification items, newest first. */
    suspend fun getItems(): List<NotificationItem> =
        loadEntries().values.map { entry -> toItem(entry) }

    /**
     * Drops the local rows of the entries that [serverEntryIds] names (the server now lists them
     * itself). Answers whether the log was gone through.
     */
    suspend fun sync(serverEntryIds: List<String>): Boolean {
        val rowIdsByEntryId: Map<String, String> =
            withContext(Dispatchers.IO, LoadNotificationIdMap(this, null).asSuspendBlock())
        val rowIds = serverEntryIds.mapNotNull { rowIdsByEntryId[it] }.toSet()
        if (rowIds.isEmpty()) return true
        return withContext(Dispatchers.IO, DeleteNotificationsByIds(this, rowIds, null).asSuspendBlock())
    }

    private fun toItem(entry: YLCommonEntry): NotificationItem {
        val notificationEntry = entry as? YLNotificationJSON.Entry
        return NotificationItem(
            id = entry.id.orEmpty(),
            type = NotificationItem.Type.GEO_FENCE,
            title = entry.title.orEmpty(),
            body = entry.summary.orEmpty(),
            imageUrl = notificationEntry?.imageUrl.orEmpty(),
            iconUrl = notificationEntry?.iconUrl.orEmpty(),
            link = entry.link?.firstOrNull(),
            geoPushRegion = notificationEntry?.geoPushRegion.orEmpty(),
            updated = entry.updated?.time ?: 0L,
        )
    }

    companion object {
        const val TAG = "GeoPushHistoryLocalDataSource"
    }
}
