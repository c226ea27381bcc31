package li.yapp.sdk.features.notification.domain.entity

import li.yapp.sdk.model.gson.YLLink

/**
 * One notification: a push (FCM) or a geo-fence push, as the history list and the in-app dialog
 * show it. Passed between screens as JSON (Gson), so every field has a default.
 */
data class NotificationItem(
    val id: String = "",
    val type: Type = Type.PUSH,
    val title: String = "",
    val body: String = "",
    val imageUrl: String = "",
    val iconUrl: String = "",
    val link: YLLink? = null,
    /** For [Type.GEO_FENCE]: the regions, each written "geo:lat,lng,radius". */
    val geoPushRegion: String = "",
    /** Time of the notification in milliseconds since the epoch. */
    val updated: Long = 0L,
) {
    enum class Type {
        PUSH,
        GEO_FENCE,
    }
}
