package li.yapp.sdk.features.notification.presentaion

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import li.yapp.sdk.R
import li.yapp.sdk.YLSplashActivity
import li.yapp.sdk.features.notification.domain.entity.FcmId

/**
 * Shows a push that came while the app was in the background as a system notification on the
 * default channel (see NotificationChannelBuilder). Tapping it opens the app's launcher screen with the
 * push's id, which the main screen shows in its notification dialog.
 */
class SystemNotificationManager(private val context: Context) {
    fun notify(fcmId: FcmId, text: String, imageUrl: String) {
        val manager = ContextCompat.getSystemService(context, NotificationManager::class.java) ?: return
        val launchIntent = context.packageManager.getLaunchIntentForPackage(context.packageName)
            ?.putExtra(YLSplashActivity.EXTRA_LAUNCHED_FCM_ID, fcmId)
        val contentIntent = launchIntent?.let {
            PendingIntent.getActivity(
                context,
                fcmId.hashCode(),
                it,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
            )
        }
        val notification = NotificationCompat.Builder(
            context,
            context.getString(R.string.notification_channel_default_id),
        )
            .setSmallIcon(context.applicationInfo.icon.takeIf { it != 0 } ?: android.R.drawable.ic_dialog_info)
            .setContentTitle(context.applicationInfo.loadLabel(context.packageManager))
            .setContentText(text)
            .setStyle(NotificationCompat.BigTextStyle().bigText(text))
            .setAutoCancel(true)
            .setContentIntent(contentIntent)
            .build()
        // The image (imageUrl) would need a download; the text alone is shown.
        manager.notify(fcmId.value, 0, notification)
    }
}
