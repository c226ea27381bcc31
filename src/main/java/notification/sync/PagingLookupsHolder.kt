package notification.sync

import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.notification.domain.entity.NotificationData

/**
 * The notification history screen's two lookups together: the history and the tab's name.
 */
internal class PagingLookupsHolder(
    val pagingSource: Cacheable<NotificationData>,
    val tabName: String?,
)
