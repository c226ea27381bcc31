/*
 * Moves the health-care screen from loading to either loaded view data or an error. It reads the
 * SDK status, then the layout, and a failed layout ends in a generic error. Otherwise the layout's
 * step target is used to read local step data. That data is sent to analytics and turned into
 * progress and graph values; if reading it fails, the error is logged and mapped to an error type.
 */
package app.healthcare

import com.newrelic.agent.android.NewRelic
import kotlinx.coroutines.flow.update
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.features.healthcare.presentation.entity.HealthCareErrorType
import li.yapp.sdk.features.healthcare.presentation.entity.LoadingState
import li.yapp.sdk.features.healthcare.presentation.viewmodel.HealthCareViewModel
import li.yapp.sdk.features.healthcare.presentation.viewmodel.ViewData
import li.yapp.sdk.features.introduction.presentation.model.GraphData
import java.time.format.DateTimeFormatter
import kotlin.math.min

suspend fun HealthCareViewModel.loadHealthCareData() {
    loadingState.update { LoadingState.Loading }
    val sdkState = useCase.getSdkStatus()
    this.sdkState.update { sdkState }

    val layoutResult = useCase.requestLayout(layoutId)
    if (layoutResult.isSuccess) {
        val layout = layoutResult.getOrThrow()
        AnalyticsManager.sendScreenTrackingForHealthCare(
            application.applicationContext,
            layout.id,
            layout.title
        )
    }
    // A failed layout request stops here, and the later getOrThrow calls on the layout depend on
    // this early return.
    if (layoutResult.exceptionOrNull() != null) {
        loadingState.update { LoadingState.Error(HealthCareErrorType.Other) }
        return
    }

    val layout = layoutResult.getOrThrow()
    val target = layout.target
    val localDataResult = useCase.fetchLocalData(dataSourceType, target.stepCount)
    if (localDataResult.isSuccess) {
        val healthData = localDataResult.getOrThrow()
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        // Each record becomes date:steps, with the date formatted as yyyy-MM-dd, and records are
        // joined by commas; the message is prefixed with title:id and the step goal.
        val healthDataString = healthData.joinToString(",") { "${formatter.format(it.date)}:${it.steps}" }
        val message =
            "${layout.title}:${layout.id},${target.stepCount},$healthDataString"
        AnalyticsManager.sendScreenTrackingForHealthCareData(message)
    }
    if (localDataResult.exceptionOrNull() == null) {
        val healthData = localDataResult.getOrThrow()
        val todaySteps = getTodaySteps(healthData)
        // Fraction of the goal met, capped at 1: 5000 steps against a goal of 8000 gives 0.625,
        // and 12000 gives 1. A goal of zero or less gives 0 instead of dividing by it.
        val progress =
            if (target.stepCount <= 0) 0f
            else min(todaySteps.toFloat() / target.stepCount, 1f)
        loadingState.update {
            LoadingState.Loaded(
                ViewData(
                    graphTitle = "${layout.title}:${layout.id}",
                    todaySteps = todaySteps,
                    stepGoal = target.stepCount,
                    todayStepsProgress = progress,
                    steps = GraphData.getList(healthData, 99999),
                    incentive = layout.incentive,
                    theme = layout.appearance
                )
            )
        }
        return
    }
    // Reached only when the fetch failed; quota errors get their own error type and all others map
    // to Other.
    localDataResult.exceptionOrNull()?.let {
        NewRelic.recordHandledException(it)
        loadingState.update { _ ->
            LoadingState.Error(
                if (isApiQuotaExceededException(it)) {
                    HealthCareErrorType.ApiQuotaExceeded
                } else {
                    HealthCareErrorType.Other
                }
            )
        }
    }
}
