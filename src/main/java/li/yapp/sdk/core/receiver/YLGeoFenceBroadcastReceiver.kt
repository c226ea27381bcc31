package li.yapp.sdk.core.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.location.GeofencingEvent
import com.google.gson.reflect.TypeToken
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.di.OkHttpClientModule
import li.yapp.sdk.model.YLAdIDManager
import li.yapp.sdk.features.notification.domain.entity.FcmId
import li.yapp.sdk.features.notification.domain.entity.NotificationItem
import li.yapp.sdk.features.notification.presentaion.SystemNotificationManager
import kotlin.concurrent.thread

/**
 * Receives the geofence transitions that YLGeoFenceManager registered and shows the geo push of
 * each geofence that fired as a system notification. The geo pushes travel in the "entries" extra.
 */
class YLGeoFenceBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val event = GeofencingEvent.fromIntent(intent) ?: return
        if (event.hasError()) return
        val json = intent.getStringExtra(EXTRA_ENTRIES) ?: return
        val items: List<NotificationItem> = YLGsonUtil.gson().fromJson(json, object : TypeToken<List<NotificationItem>>() {}.type)
        val triggered = event.triggeringGeofences.orEmpty().map { it.requestId }.toSet()
        val notificationManager =
            SystemNotificationManager(context, OkHttpClientModule.provideOkHttpClient(context, YLAdIDManager(context)))
        // The notifications' images are downloaded, so they are posted off the main thread.
        val pending = goAsync()
        thread {
            items.filter { it.id in triggered }.forEach { item ->
                notificationManager.notify(FcmId(item.id), item.body.ifEmpty { item.title }, item.imageUrl)
            }
            pending.finish()
        }
    }

    companion object {
        const val EXTRA_ENTRIES = "entries"
    }
}
