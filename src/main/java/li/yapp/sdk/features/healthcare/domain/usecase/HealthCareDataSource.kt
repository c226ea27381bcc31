package li.yapp.sdk.features.healthcare.domain.usecase

import li.yapp.sdk.features.healthcare.domain.entity.StepsPerDate

/**
 * Where the daily step counts come from (the health module, or the dummy source when the module
 * is not enabled).
 */
interface HealthCareDataSource {
    /** Availability of the health data SDK on this device (see [SDK_AVAILABLE]). */
    fun getSdkStatus(): Int

    /** Steps per day for the last [days] days, oldest first. */
    suspend fun readStepsPerDate(days: Int, stepGoal: Int): List<StepsPerDate>

    companion object {
        const val SDK_UNAVAILABLE = 1
        const val SDK_UNAVAILABLE_PROVIDER_UPDATE_REQUIRED = 2
        const val SDK_AVAILABLE = 3
    }
}
