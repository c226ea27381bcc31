/*
 * The health tab's states: loading, loaded with its view data, or failed with an error type.
 */
package li.yapp.sdk.features.healthcare.presentation.entity

import li.yapp.sdk.features.healthcare.presentation.viewmodel.ViewData

/**
 * Loading state of the health tab.
 */
sealed class LoadingState {
    object Loading : LoadingState()

    data class Loaded(val viewData: ViewData) : LoadingState()

    data class Error(val errorType: HealthCareErrorType) : LoadingState()
}
