package li.yapp.sdk.features.notification.domain.usecase

import li.yapp.sdk.features.notification.data.repository.NotificationRepository
import li.yapp.sdk.features.notification.domain.entity.NotificationItem

/**
 * Finds notifications in the history.
 */
class NotificationHistoryUseCase(
    private val notificationRepository: NotificationRepository,
) {
    /** The notification whose id is [fcmId] (the id a push carried), or null if the history has none. */
    suspend fun getHistoryByFcmId(fcmId: String): Result<NotificationItem?> =
        notificationRepository.sync().map { data ->
            data.get().allItems.firstOrNull { it.id == fcmId }
        }
}
