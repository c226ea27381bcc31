/*
 * Chooses the step data source on every call: the health module's own source when it is enabled,
 * otherwise the dummy, which reports the SDK unavailable and zero steps. The layout request and
 * the step read are wrapped in runCatching, so failures reach callers as Result values rather than
 * exceptions.
 */
package li.yapp.sdk.features.healthcare.domain.usecase

import android.app.Application
import li.yapp.sdk.features.healthcare.data.HealthCareDummyDataSource
import li.yapp.sdk.features.healthcare.data.HealthCareRepository
import li.yapp.sdk.features.healthcare.domain.entity.HealthData
import li.yapp.sdk.features.healthcare.domain.entity.StepsPerDate
import li.yapp.sdk.support.HealthCare
import javax.inject.Inject

/**
 * Layout from the server, steps from the health data source.
 */
class HealthCareUseCase @Inject constructor(
    private val application: Application,
    private val repository: HealthCareRepository,
) {
    enum class DataSourceType {
        /** The health module's own source. */
        HEALTH_CONNECT,

        /** The module is not enabled. */
        DUMMY,
    }

    /**
     * A new dummy is created on every call. The module's source is taken from HealthCare with the
     * application.
     */
    private fun dataSource(type: DataSourceType): HealthCareDataSource = when (type) {
        DataSourceType.HEALTH_CONNECT -> HealthCare.getDataSource(application)
        DataSourceType.DUMMY -> HealthCareDummyDataSource()
    }

    fun getDataSourceType(): DataSourceType =
        if (HealthCare.isHealthCareImplNotEnable()) DataSourceType.DUMMY else DataSourceType.HEALTH_CONNECT

    /**
     * The status comes from whichever source getDataSourceType picks at the time of the call.
     */
    fun getSdkStatus(): Int = dataSource(getDataSourceType()).getSdkStatus()

    suspend fun requestLayout(layoutId: String): Result<HealthData> =
        runCatching { repository.requestLayout(layoutId) }

    /** The last 30 days of steps, oldest first. */
    suspend fun fetchLocalData(type: DataSourceType, stepGoal: Int): Result<List<StepsPerDate>> =
        runCatching { dataSource(type).readStepsPerDate(DAYS, stepGoal) }

    companion object {
        /**
         * The number of days each fetch reads.
         */
        const val DAYS = 30
    }
}
