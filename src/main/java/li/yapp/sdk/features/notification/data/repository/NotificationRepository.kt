/*
 * Builds the notification history by loading the server feed, turning its entries into items,
 * dropping the device-kept geo-fence pushes that the feed now lists, and then reading the pushes
 * that remain. runCatching turns any failure along the way into a failed Result. Tab names come
 * straight from the remote source.
 */
package li.yapp.sdk.features.notification.data.repository

import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.notification.data.api.YLNotificationJSON
import li.yapp.sdk.features.notification.data.datasource.GeoPushHistoryLocalDataSource
import li.yapp.sdk.features.notification.data.datasource.NotificationRemoteDataSource
import li.yapp.sdk.features.notification.domain.entity.NotificationData
import li.yapp.sdk.features.notification.domain.entity.NotificationItem
import notification.NotificationDataBuilder

/**
 * The notification history: the server's feed joined with the geo-fence pushes kept on the
 * device, and the names of the tabs.
 */
class NotificationRepository(
    private val remoteDataSource: NotificationRemoteDataSource,
    private val geoPushHistoryLocalDataSource: GeoPushHistoryLocalDataSource,
) {
    /**
     * Loads the feed, drops the local geo pushes that the feed now lists itself, and answers both
     * lists.
     */
    @JvmName("sync_IoAF18A")
    suspend fun sync(): Result<Cacheable<NotificationData>> = runCatching {
        val feed = remoteDataSource.requestNotifications()
        val serverItems = feed.entry.map { toItem(it) }
        // Runs before getItems so that the local list read next no longer repeats server entries.
        // Its Boolean answer is ignored, and server ids with no local row are skipped.
        geoPushHistoryLocalDataSource.sync(serverItems.map { it.id })
        val geoPushItems = geoPushHistoryLocalDataSource.getItems()
        val builder = NotificationDataBuilder(feed, serverItems, geoPushItems)
        // The feed is wrapped in a Cacheable and mapped through the builder, which already holds
        // both item lists.
        Cacheable.valueOf(feed).map { builder.invoke(it) as NotificationData }
    }

    @JvmName("findTabName_gIAlu_s")
    suspend fun findTabName(tabId: String): Result<String?> = remoteDataSource.requestTabName(tabId)

    /**
     * Only the category "geofence" gives GEO_FENCE, and a null or any other category gives PUSH.
     * Missing strings become empty, and a missing date becomes 0, which puts the item last in
     * allItems.
     */
    private fun toItem(entry: YLNotificationJSON.Entry): NotificationItem = NotificationItem(
        id = entry.id.orEmpty(),
        type = if (entry.category == CATEGORY_GEO_FENCE) NotificationItem.Type.GEO_FENCE else NotificationItem.Type.PUSH,
        title = entry.title.orEmpty(),
        body = entry.summary.orEmpty(),
        imageUrl = entry.imageUrl.orEmpty(),
        iconUrl = entry.iconUrl.orEmpty(),
        link = entry.link?.firstOrNull(),
        geoPushRegion = entry.geoPushRegion.orEmpty(),
        updated = entry.updated?.time ?: 0L,
    )

    companion object {
        private const val CATEGORY_GEO_FENCE = "geofence"
    }
}
