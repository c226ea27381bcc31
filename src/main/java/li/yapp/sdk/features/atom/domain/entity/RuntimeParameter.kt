package li.yapp.sdk.features.atom.domain.entity

/** What the app knows at the time of a block data request and sends with it. */
sealed interface RuntimeParameter {
    /** Where the user is. */
    data class CurrentLocation(
        val latitude: Double,
        val longitude: Double,
    ) : RuntimeParameter
}
