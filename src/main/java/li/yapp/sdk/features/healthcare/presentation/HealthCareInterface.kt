package li.yapp.sdk.features.healthcare.presentation

import li.yapp.sdk.features.healthcare.domain.entity.HealthData

/**
 * Callbacks from the health screen to its host.
 */
interface HealthCareInterface {
    fun targetStepViewClicked()

    fun incentiveAction(link: HealthData.Incentive.Link, label: String)

    fun onErrorActionClick()
}
