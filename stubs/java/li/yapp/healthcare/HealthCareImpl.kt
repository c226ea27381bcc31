// Stands in for li.yapp.healthcare.HealthCareImpl, the health module that HealthCare loads by name
// and that reads steps from Health Connect (a device service that can't be had here): a plain
// source with no recorded steps unless a test records some (or a read failure) first.
package li.yapp.healthcare

import android.content.Context
import li.yapp.sdk.features.healthcare.domain.entity.StepsPerDate
import li.yapp.sdk.features.healthcare.domain.usecase.HealthCareDataSource
import li.yapp.sdk.support.HealthCare
import java.time.LocalDate

class HealthCareImpl : HealthCare() {

    override fun getDataSource(context: Context): HealthCareDataSource = Source

    /** The stand-in's store: steps per day, the SDK status and a failure to report on reads. */
    object Source : HealthCareDataSource {
        val steps = HashMap<LocalDate, Int>()

        @Volatile
        var status: Int = HealthCareDataSource.SDK_AVAILABLE

        @Volatile
        var readFailure: Throwable? = null

        fun reset() {
            steps.clear()
            status = HealthCareDataSource.SDK_AVAILABLE
            readFailure = null
        }

        override fun getSdkStatus(): Int = status

        override suspend fun readStepsPerDate(days: Int, stepGoal: Int): List<StepsPerDate> {
            readFailure?.let { throw it }
            val today = LocalDate.now()
            return (days - 1 downTo 0).map { today.minusDays(it.toLong()) }.map { StepsPerDate(it, steps[it] ?: 0) }
        }
    }
}
