package li.yapp.sdk.features.shop.domain.entity

/**
 * How far a shop is from the user, in metres, with its label ("500m", "1.2km"). Nearer sorts first.
 */
data class LocationDistance(
    val meters: Double,
    val distanceString: String,
) : Comparable<LocationDistance> {
    override fun compareTo(other: LocationDistance): Int = meters.compareTo(other.meters)
}
