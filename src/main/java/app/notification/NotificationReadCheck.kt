/*
 * Reports whether a notification has been read, treating a stored last-read time of 0 as unread.
 * The answer comes wrapped in a Result. Any failure is recorded with New Relic as a handled
 * exception, tagged with the item's id and preference type, and is still returned as the failed
 * Result.
 */
package app.notification

import com.newrelic.agent.android.NewRelic
import li.yapp.sdk.features.notification.data.datasource.ReadNotificationLocalDataSource
import li.yapp.sdk.features.notification.domain.entity.NotificationItem

internal suspend fun ReadNotificationLocalDataSource.notificationReadCheck(item: NotificationItem) = runCatching {
    getLastReadTime(item) != 0L
}.onFailure { throwable ->
    NewRelic.recordHandledException(
        throwable,
        mapOf(
            "errorNo" to "202311-200",
            "data" to mapOf(
                "id" to item.id,
                "type" to getPreferenceType(item)
            )
        )
    )
}
