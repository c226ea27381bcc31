package li.yapp.sdk.features.healthcare.presentation.entity

/**
 * Why the health tab could not show its data.
 */
sealed class HealthCareErrorType {
    /** The health data API refused the read because its rate quota was used up. */
    object ApiQuotaExceeded : HealthCareErrorType()

    /** Any other failure (layout request, data read). */
    object Other : HealthCareErrorType()
}
