package li.yapp.sdk.features.healthcare.data

import li.yapp.sdk.features.healthcare.domain.entity.StepsPerDate
import li.yapp.sdk.features.healthcare.domain.usecase.HealthCareDataSource
import java.time.LocalDate

/**
 * Used when the health module is not enabled: no SDK, and every day has zero steps.
 */
class HealthCareDummyDataSource : HealthCareDataSource {
    override fun getSdkStatus(): Int = HealthCareDataSource.SDK_UNAVAILABLE

    override suspend fun readStepsPerDate(days: Int, stepGoal: Int): List<StepsPerDate> {
        val today = LocalDate.now()
        return (days - 1 downTo 0).map { StepsPerDate(today.minusDays(it.toLong()), 0) }
    }
}
