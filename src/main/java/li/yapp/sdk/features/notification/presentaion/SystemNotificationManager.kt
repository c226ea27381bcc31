package li.yapp.sdk.features.notification.presentaion

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import li.yapp.sdk.R
import li.yapp.sdk.YLSplashActivity
import li.yapp.sdk.features.notification.domain.entity.FcmId
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.IOException

/**
 * Shows a push that came while the app was in the background as a system notification on the
 * default channel (see NotificationChannelBuilder). Tapping it opens the app's launcher screen with the
 * push's id, which the main screen shows in its notification dialog.
 */
class SystemNotificationManager(private val context: Context, private val okHttpClient: OkHttpClient) {
    /** Posts the notification; a push's image is downloaded first, so this runs off the main thread. */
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
        // The pushed image, where one loads, is shown large beside the text and under it when expanded.
        loadImage(imageUrl)?.let { image ->
            notification.setLargeIcon(image)
                .setStyle(NotificationCompat.BigPictureStyle().bigPicture(image).setSummaryText(text))
        }
        manager.notify(fcmId.value, 0, notification.build())
    }

    private fun loadImage(url: String): Bitmap? {
        if (url.isEmpty()) return null
        return try {
            okHttpClient.newCall(Request.Builder().url(url).build()).execute().use { response ->
                if (response.isSuccessful) response.body?.byteStream()?.let(BitmapFactory::decodeStream) else null
            }
        } catch (e: IOException) {
            null
        } catch (e: IllegalArgumentException) {
            null
        }
    }
}
