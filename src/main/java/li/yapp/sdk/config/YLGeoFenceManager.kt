/*
 * Registers Play services geofences for notification items. connectGeoFence first removes
 * geofences whose IDs are held in memory or persisted in YLDefaultManager. It then records every
 * item's ID and, with fine-location permission, builds one circular geofence per GEO_FENCE item.
 * All items are serialized into the broadcast PendingIntent, so YLGeoFenceBroadcastReceiver
 * receives them when a transition fires.
 */
package li.yapp.sdk.config

import android.Manifest
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build

import androidx.core.app.ActivityCompat

import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingRequest
import com.google.android.gms.location.LocationServices

import li.yapp.sdk.R
import li.yapp.sdk.core.receiver.YLGeoFenceBroadcastReceiver
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.features.notification.domain.entity.NotificationItem

class YLGeoFenceManager {

    fun connectGeoFence(context: Context, notificationItems: List<NotificationItem>) {
        // Removes the geofences registered by an earlier call on this instance.
        if (pendingGeofenceIds.isNotEmpty()) {
            LocationServices.getGeofencingClient(context).removeGeofences(pendingGeofenceIds)
        }
        // Persisted IDs let geofences left by earlier runs be removed as well.
        val oldGeofenceIds = YLDefaultManager.getInstance(context).geofenceIds
        if (oldGeofenceIds.isNotEmpty()) {
            LocationServices.getGeofencingClient(context).removeGeofences(oldGeofenceIds)
        }
        pendingGeofenceIds.clear()

        // Without items or permission, the persisted ID list stays as it was and nothing new is
        // registered.
        if (notificationItems.isNotEmpty() && ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            val geofenceRequests = mutableListOf<Geofence>()
            notificationItems.forEach { notificationItem ->
                pendingGeofenceIds.add(notificationItem.id)
                if (notificationItem.type == NotificationItem.Type.GEO_FENCE) {
                    // Region format: "geo:<latitude>,<longitude>;u=<radius>"
                    val geoArray = notificationItem.geoPushRegion.split("geo:").dropLastWhile { it.isEmpty() }
                    // Example: "geo:35.6,139.7;u=100" gives geoArray[1] "35.6,139.7;u=100", then
                    // geo ["35.6,139.7", "100"], coordinates 35.6 and 139.7, and a radius of 100f.
                    val geo = geoArray[1].split(";u=").dropLastWhile { it.isEmpty() }
                    val geoCoordinate = geo[0].split(",").dropLastWhile { it.isEmpty() }
                    val radius = geo[1].toFloat()
                    val geofenceResponsiveness = context.resources.getInteger(R.integer.geofence_notification_responsiveness)
                    // IDs ending in "2" fire on exit, and all other IDs fire on enter.
                    val enterTransition = if (notificationItem.id.endsWith("2")) Geofence.GEOFENCE_TRANSITION_EXIT else Geofence.GEOFENCE_TRANSITION_ENTER
                    val geofence = Geofence.Builder()
                        .setRequestId(notificationItem.id)
                        .setCircularRegion(geoCoordinate[0].toDouble(), geoCoordinate[1].toDouble(), radius)
                        .setExpirationDuration(Geofence.NEVER_EXPIRE)
                        .setNotificationResponsiveness(geofenceResponsiveness)
                        .setTransitionTypes(enterTransition)
                        .build()
                    geofenceRequests.add(geofence)
                }
            }
            // Persists the collected IDs so that a later call can remove these geofences.
            YLDefaultManager.getInstance(context).geofenceIds = pendingGeofenceIds
            if (geofenceRequests.isNotEmpty()) {
                val intent = Intent(context, YLGeoFenceBroadcastReceiver::class.java)
                intent.putExtra("entries", YLGsonUtil.gson().toJson(notificationItems))
                // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and replaces
                // its extras. From Android 12, a mutability flag is required, and MUTABLE lets
                // location services attach transition data.
                val geofencePendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else 0))
                // With these initial triggers, a device that is already inside a region is
                // notified at registration.
                LocationServices.getGeofencingClient(context).addGeofences(GeofencingRequest.Builder().setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER or GeofencingRequest.INITIAL_TRIGGER_DWELL).addGeofences(geofenceRequests).build(), geofencePendingIntent)
            }
        }
    }

    /**
     * Holds the IDs from the last connectGeoFence call, only for the lifetime of this instance.
     */
    private val pendingGeofenceIds = mutableListOf<String>()

    companion object
}
