package li.yapp.sdk.features.shop.domain.extension

import android.location.Location
import com.google.android.gms.maps.model.LatLng
import li.yapp.sdk.features.shop.domain.entity.LocationDistance
import java.util.Locale

/**
 * How far this point is from [location]: metres under a kilometre ("500m"), else kilometres with
 * one decimal ("1.2km"); null when it is more than [maxKilometers] away.
 */
fun LatLng.calculateDistance(location: Location, maxKilometers: Double): LocationDistance? {
    val results = FloatArray(1)
    Location.distanceBetween(location.latitude, location.longitude, latitude, longitude, results)
    val meters = results[0].toDouble()
    if (meters > maxKilometers * 1000) return null
    val text = if (meters < 1000) "${meters.toInt()}m" else String.format(Locale.US, "%.1fkm", meters / 1000)
    return LocationDistance(meters, text)
}
