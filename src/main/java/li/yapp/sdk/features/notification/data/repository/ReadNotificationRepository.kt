/*
 * Passes read-state checks and marks straight to the local data source with no change, so a
 * failure there reaches the caller as the same failed Result.
 */
package li.yapp.sdk.features.notification.data.repository

import li.yapp.sdk.features.notification.data.datasource.ReadNotificationLocalDataSource
import li.yapp.sdk.features.notification.domain.entity.NotificationItem

/**
 * Whether notifications were read (kept on the device).
 */
class ReadNotificationRepository(
    private val localDataSource: ReadNotificationLocalDataSource,
) {
    @JvmName("isReadItem_gIAlu_s")
    suspend fun isReadItem(item: NotificationItem): Result<Boolean> = localDataSource.isReadItem(item)

    @JvmName("setReadItem_gIAlu_s")
    suspend fun setReadItem(item: NotificationItem): Result<Unit> = localDataSource.setReadItem(item)
}
