package notification.sync

import li.yapp.sdk.features.notification.domain.usecase.NotificationHistoryScreenLayoutUseCase

// An empty tab id yields a successful result without a tab name
internal suspend fun TabNameLookupCoroutine(
    tabId: String,
    useCase: NotificationHistoryScreenLayoutUseCase
) = if (tabId.isNotEmpty()) useCase.notificationRepository.findTabName(tabId) else Result.success(null)
