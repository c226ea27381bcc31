/*
 * Runs the notification sync and the tab-name lookup at the same time, then combines their results
 * into one.
 */
package notification.sync

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.notification.domain.usecase.NotificationHistoryScreenLayoutUseCase

internal suspend fun SyncAndLookupCoroutine(
    tabId: String,
    useCase: NotificationHistoryScreenLayoutUseCase
): Result<Cacheable<PagingLookupsHolder>> = coroutineScope {
    val syncDeferred = async { SyncNotificationsCoroutine(useCase) }
    val lookupDeferred = async { TabNameLookupCoroutine(tabId, useCase) }
    // Both results are awaited before either is checked, so a failed sync still waits for the
    // lookup to finish.
    val syncResult = syncDeferred.await()
    val lookupResult = lookupDeferred.await()
    // A sync failure is returned ahead of a lookup failure.
    val pagingSource = syncResult.getOrElse { return@coroutineScope Result.failure(it) }
    val tabName = lookupResult.getOrElse { return@coroutineScope Result.failure(it) }
    // tabName is null when tabId is empty.
    Result.success(pagingSource.map { PagingLookupsHolder(pagingSource, tabName) })
}
