package li.yapp.sdk.features.notification.domain.entity

/**
 * What the notification history screen lists: the notifications of the server's feed and the
 * geo-fence pushes this device received, for the screen [screenId].
 */
data class NotificationData(
    val screenId: NotificationScreenId,
    val items: List<NotificationItem>,
    val geoPushItems: List<NotificationItem>,
    /** The link of the next page of the feed, if it has one. */
    val nextPageUrl: String? = null,
) {
    /** Both lists, newest first. */
    val allItems: List<NotificationItem>
        get() = (items + geoPushItems).sortedByDescending { it.updated }
}
