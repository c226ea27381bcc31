/*
 * Both calls forward unchanged to ReadNotificationRepository, so their results and failures are
 * those of the device-kept last-read time.
 */
package li.yapp.sdk.features.notification.domain.usecase

import li.yapp.sdk.features.notification.data.repository.ReadNotificationRepository
import li.yapp.sdk.features.notification.domain.entity.NotificationItem

/**
 * Reads and marks the read state of a notification.
 */
class ReadNotificationUseCase(
    private val repository: ReadNotificationRepository,
) {
    suspend fun isReadItem(item: NotificationItem): Result<Boolean> = repository.isReadItem(item)

    suspend fun setReadItem(item: NotificationItem): Result<Unit> = repository.setReadItem(item)
}
