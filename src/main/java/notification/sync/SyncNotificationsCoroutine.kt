/*
 * Runs the notification repository's sync through the use case and returns its result.
 */
package notification.sync

import li.yapp.sdk.features.notification.domain.usecase.NotificationHistoryScreenLayoutUseCase

internal suspend fun SyncNotificationsCoroutine(
    useCase: NotificationHistoryScreenLayoutUseCase
) = useCase.notificationRepository.sync()
