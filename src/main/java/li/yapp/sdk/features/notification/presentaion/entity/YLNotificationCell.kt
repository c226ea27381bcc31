package li.yapp.sdk.features.notification.presentaion.entity

import android.view.View
import li.yapp.sdk.features.notification.domain.entity.NotificationItem

/**
 * One row of the notification list: the notification, its date as shown, and what a tap on it
 * does. A title, body or image that the notification lacks is not shown.
 */
class YLNotificationCell(
    val item: NotificationItem,
    val dateString: String,
    private val onClickListener: (NotificationItem) -> Unit,
) {
    val titleVisibility: Int
        get() = if (item.title.isEmpty()) View.GONE else View.VISIBLE

    val bodyVisibility: Int
        get() = if (item.body.isEmpty()) View.GONE else View.VISIBLE

    val imageVisibility: Int
        get() = if (item.imageUrl.isEmpty()) View.GONE else View.VISIBLE

    fun onClick() {
        onClickListener(item)
    }
}
