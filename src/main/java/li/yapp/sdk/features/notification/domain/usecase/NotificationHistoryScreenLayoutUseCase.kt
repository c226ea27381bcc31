package li.yapp.sdk.features.notification.domain.usecase

import li.yapp.sdk.features.notification.data.repository.NotificationRepository

/**
 * What the notification history screen loads: the history (see notification.sync) and its tab's
 * name.
 */
class NotificationHistoryScreenLayoutUseCase(
    val notificationRepository: NotificationRepository,
)
