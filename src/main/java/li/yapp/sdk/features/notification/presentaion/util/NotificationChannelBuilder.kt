/*
 * Registers two notification channels with the system, both at default importance, with ids and
 * names taken from string resources. The first plays the default notification sound and uses
 * vibration and lights. The second has sound, vibration and lights all turned off. If no
 * NotificationManager can be obtained, nothing is registered.
 */
package li.yapp.sdk.features.notification.presentaion.util

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.provider.Settings
import androidx.core.content.ContextCompat
import li.yapp.sdk.R

class NotificationChannelBuilder(private val context: Context) {
    fun build() {
        // Without a NotificationManager there is nothing to register the channels with, so build
        // returns quietly and neither channel is created.
        val notificationManager = ContextCompat.getSystemService(context, NotificationManager::class.java)
            ?: return
        val pushChannel = NotificationChannel(
            context.getString(R.string.notification_channel_default_id),
            context.getString(R.string.notification_channel_default_description),
            NotificationManager.IMPORTANCE_DEFAULT
        ).apply {
            enableVibration(true)
            enableLights(true)
            setSound(
                Settings.System.DEFAULT_NOTIFICATION_URI,
                Notification.AUDIO_ATTRIBUTES_DEFAULT
            )
        }
        val silentChannel = NotificationChannel(
            context.getString(R.string.notification_channel_silent_id),
            context.getString(R.string.notification_channel_silent_description),
            NotificationManager.IMPORTANCE_DEFAULT
        ).apply {
            enableVibration(false)
            enableLights(false)
            // Passing null for both the sound and its attributes makes this channel play no sound,
            // even though its importance matches the default channel.
            setSound(null, null)
        }
        // Creating a channel whose id already exists does not reset settings the user changed for
        // it, so calling build again leaves user choices in place.
        notificationManager.createNotificationChannel(pushChannel)
        notificationManager.createNotificationChannel(silentChannel)
    }

    companion object
}
