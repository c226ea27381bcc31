package li.yapp.sdk.features.notification.domain.entity

/**
 * The id of a notification history screen (the id of its feed).
 */
data class NotificationScreenId(val value: String)
