package li.yapp.sdk.core.presentation

import android.content.Context
import android.location.Location
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import managers.LocationDistanceComparator

/**
 * The device's current location for the app. A move of less than 50 m from the last location
 * counts as the same place ([LocationDistanceComparator]) and keeps the last location.
 */
class LocationManager(private val context: Context) {
    var lastLocation: Location? = null
        private set

    private var requesting = false

    /**
     * Takes the newest location the system knows. Without location permission (or a provider)
     * there is none and the last location stays. [force] takes the new one even when it is the
     * same place.
     */
    suspend fun requestLocationUpdates(force: Boolean): Location? {
        if (requesting) return lastLocation
        requesting = true
        try {
            val newest = withContext(Dispatchers.Default) { newestKnownLocation() } ?: return lastLocation
            val last = lastLocation
            val samePlace = last != null && LocationDistanceComparator.INSTANCE.invoke(last, newest) == true
            if (force || !samePlace) {
                lastLocation = newest
            }
            return lastLocation
        } finally {
            requesting = false
        }
    }

    private fun newestKnownLocation(): Location? {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as? android.location.LocationManager
            ?: return null
        return try {
            manager.getProviders(true)
                .mapNotNull { manager.getLastKnownLocation(it) }
                .maxByOrNull { it.time }
        } catch (e: SecurityException) {
            null
        }
    }
}
