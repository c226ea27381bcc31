/*
 * Holds the loaded health data for the screen. Its getters rename the fields to the names
 * HealthScreen reads. getInstanceForPreview builds a sample from the mock health data, with today
 * fixed at 7500 steps.
 */
package li.yapp.sdk.features.healthcare.presentation.viewmodel

import li.yapp.sdk.features.healthcare.domain.entity.HealthData
import li.yapp.sdk.features.healthcare.domain.entity.StepsPerDate
import li.yapp.sdk.features.introduction.presentation.model.GraphData

/**
 * What the health tab shows once loaded.
 */
data class ViewData(
    val graphTitle: String,
    val todaySteps: Int,
    val stepGoal: Int,
    val todayStepsProgress: Float,
    val steps: List<GraphData>,
    val incentive: HealthData.Incentive?,
    val theme: HealthData.Appearance?,
) {
    /**
     * These getters only return the stored fields under other names and add no logic.
     */
    val currentStep: Int get() = todaySteps
    val targetStep: Int get() = stepGoal
    val progress: Float get() = todayStepsProgress
    val appearance: HealthData.Appearance? get() = theme

    companion object {
        fun getInstanceForPreview(): ViewData {
            val data = HealthData.mock()
            // Progress is 7500 divided by the mock target as a float. A target of 10000 gives
            // 0.75, and a target of 0 gives Infinity. graphTitle joins title and id with a colon.
            return ViewData(
                graphTitle = "${data.title}:${data.id}",
                todaySteps = 7500,
                stepGoal = data.target.stepCount,
                todayStepsProgress = 7500f / data.target.stepCount,
                steps = GraphData.getList(StepsPerDate.getInstancesForPreview(1000, 8000)),
                incentive = data.incentive,
                theme = data.appearance,
            )
        }
    }
}
